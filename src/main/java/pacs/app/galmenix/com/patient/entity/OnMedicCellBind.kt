package pacs.app.galmenix.com.patient.entity

/**
 * Layout registry of case record cells: the layout of a type, implemented by the multi-type list's adapter.
 */
interface OnMedicCellBind {
    fun bind(type: Int, layout: Int)
}
