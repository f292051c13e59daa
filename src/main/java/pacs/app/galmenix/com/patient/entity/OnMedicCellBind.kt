package pacs.app.galmenix.com.patient.entity

/**
 * 病历单元的布局登记：type 对应的 layout，由多类型列表的适配器实现。
 */
interface OnMedicCellBind {
    fun bind(type: Int, layout: Int)
}
