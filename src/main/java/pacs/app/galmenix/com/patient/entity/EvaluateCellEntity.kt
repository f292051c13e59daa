/*
 * Evaluate cell for the multi-type list: binding does nothing and its content is always an empty
 * string.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EvaluateCellEntity() : MedicCellEntity(MedicCellType.EVALUATE.value),
    MedicContentInterface<String?> {

    override fun bind(holder: BaseViewHolder) {

    }

    override fun getContent(): String {
        return ""
    }


}
