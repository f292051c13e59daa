/*
 * Operation part cell whose five checkboxes show and edit the id list held in a PartCellVM. bind
 * first restores each box from vm.selectIds, then attaches a listener to each box, then sets the
 * section title. After that, every toggle goes through onCheckChanged into vm.select. getContent
 * therefore returns the live selection.
 */
package pacs.app.galmenix.com.patient.entity

import android.widget.CheckBox
import android.widget.CompoundButton

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.OperationPartType
import pacs.app.galmenix.com.patient.widget.SectionTitleView

class PartCellEntity(val vm: PartCellVM) : MedicCellEntity(MedicCellType.PART.value),
    MedicContentInterface<ArrayList<Int>> {

    override fun bind(holder: BaseViewHolder) {
        bindData(holder)
        val titleView = holder.getViewOrNull<SectionTitleView>(R.id.part_title)
        bindCheckListener(holder, R.id.checkbox_jz)
        bindCheckListener(holder, R.id.checkbox_xz)
        bindCheckListener(holder, R.id.checkbox_yz)
        bindCheckListener(holder, R.id.checkbox_ql)
        bindCheckListener(holder, R.id.checkbox_hl)

        titleView?.setTitle("手术部位")
    }

    private fun findCheckBox(holder: BaseViewHolder, resId: Int): CheckBox? {
        return holder.getViewOrNull<CheckBox>(resId)
    }

    /**
     * Setting a listener replaces any listener the box already had, so a recycled row now reports
     * to this entity. A box missing from the layout is skipped.
     */
    private fun bindCheckListener(holder: BaseViewHolder, resId: Int) {
        findCheckBox(holder, resId)?.setOnCheckedChangeListener { button, b ->
            onCheckChanged(this, button, b)
        }
    }

    fun bindData(holder: BaseViewHolder) {
        // Sets each box to match the selection; ids that match no OperationPartType are ignored.
        findCheckBox(holder, R.id.checkbox_jz)?.isChecked = vm.selectIds.contains(OperationPartType.JZ.type)
        findCheckBox(holder, R.id.checkbox_xz)?.isChecked = vm.selectIds.contains(OperationPartType.XZ.type)
        findCheckBox(holder, R.id.checkbox_yz)?.isChecked = vm.selectIds.contains(OperationPartType.YZ.type)
        findCheckBox(holder, R.id.checkbox_ql)?.isChecked = vm.selectIds.contains(OperationPartType.QL.type)
        findCheckBox(holder, R.id.checkbox_hl)?.isChecked = vm.selectIds.contains(OperationPartType.HL.type)
    }

    /**
     * Returns the view model's own list, not a copy, so later toggles show up in it.
     */
    override fun getContent(): ArrayList<Int> {
        return vm.selectIds
    }

    companion object {
        /**
         * Maps the toggled box id to its OperationPartType id, then adds or removes that id. A
         * button id outside the five boxes keeps the JZ default; for example, a toggle on
         * checkbox_ql with b false removes QL's id.
         */
        private fun onCheckChanged(
            entity: PartCellEntity,
            button: CompoundButton,
            b: Boolean
        ) {
            var value = OperationPartType.JZ.type
            when (button.id) {
                R.id.checkbox_jz -> {
                    value = OperationPartType.JZ.type
                }
                R.id.checkbox_xz -> {
                    value = OperationPartType.XZ.type
                }

                R.id.checkbox_yz -> {
                    value = OperationPartType.YZ.type
                }
                R.id.checkbox_ql -> {
                    value = OperationPartType.QL.type
                }
                R.id.checkbox_hl -> {
                    value = OperationPartType.HL.type
                }
            }
            // b true appends value; b false removes one occurrence of it.
            entity.vm.select(b, value)
        }
    }


}
