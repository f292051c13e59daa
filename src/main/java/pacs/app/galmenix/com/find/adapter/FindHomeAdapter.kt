/*
 * Lists FindItemEntity rows of three kinds, recruit, live and data, each with its own layout. The
 * layout is chosen by matching the entity's item type against FindItemValue codes. Binding is left
 * to each entity through bind, so the adapter holds no per-type view logic.
 */
package pacs.app.galmenix.com.find.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.entity.FindItemEntity
import pacs.app.galmenix.com.find.entity.FindItemValue

class FindHomeAdapter(data: MutableList<FindItemEntity>) : BaseMultiItemQuickAdapter<FindItemEntity, BaseViewHolder>(data) {
    init {
        addItemType(FindItemValue.RECRUIT.value, R.layout.hh_find_list_item_recruit)
        addItemType(FindItemValue.LIVE.value, R.layout.hh_find_list_item_live)
        addItemType(FindItemValue.DATA.value, R.layout.hh_find_list_item_data)
    }

    override fun convert(holder: BaseViewHolder, item: FindItemEntity) {
        item.bind(context, holder)
    }
}
