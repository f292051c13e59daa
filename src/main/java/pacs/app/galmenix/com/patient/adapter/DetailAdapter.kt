/*
 * Multi-type adapter for detail cells whose types are registered by
 * MedicCellUtils.initDetailCellType, which calls back into bind. Each cell then draws itself
 * through its own bind method.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellUtils
import pacs.app.galmenix.com.patient.entity.OnMedicCellBind

class DetailAdapter(data: MutableList<MedicCellEntity>):
        BaseMultiItemQuickAdapter<MedicCellEntity, BaseViewHolder>(data), OnMedicCellBind{

    init {
        // Clicks on the select_photo child view are reported through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.select_photo)
        MedicCellUtils.initDetailCellType(this)
    }

    override fun convert(holder: BaseViewHolder, item: MedicCellEntity) {
        item.bind(holder)
    }

    /**
     * Forwards each type-to-layout pair to addItemType.
     */
    override fun bind(type: Int, layout: Int) {
        addItemType(type, layout)
    }
}
