/*
 * Binds SupportItem entries to a single card layout, filling in the title, description and icon
 * resource. When the layout has an item_parent view, its corners are rounded to 6 dp with a 7 dp
 * shadow at 0.4 alpha. Without that view, the styling step is skipped.
 */
package pacs.app.galmenix.com.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.SupportItem

class CreateAdapter(data: MutableList<SupportItem>) : BaseQuickAdapter<SupportItem, BaseViewHolder>(
    R.layout.hh_find_create_item_layout, data
) {
    override fun convert(holder: BaseViewHolder, item: SupportItem) {
        holder.setText(R.id.item_title, item.title)
            .setText(R.id.item_des, item.des)
            .setImageResource(R.id.item_icon, item.icon)

        val re = holder.getViewOrNull<QMUIRelativeLayout>(R.id.item_parent)
        re?.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 6), QMUIDisplayHelper.dp2px(context, 7), 0.4f)
    }
}
