/*
 * Registers cell types with their row layouts on an OnMedicCellBind, one set for the editing form
 * and one for the detail view. Each entry pairs a MedicCellType value with a layout resource.
 */
package pacs.app.galmenix.com.patient.entity

import pacs.app.galmenix.com.R

class MedicCellUtils {

    companion object {

        /**
         * Edit set: patient, input, part, date, photo and follow. TEXT and EVALUATE get no layout
         * here. A null adapter turns every call into a no-op.
         */
        fun initCellType(adapter: OnMedicCellBind?) {
            adapter?.bind(
                MedicCellType.PATIENT.value,
                R.layout.hh_patient_medic_cell_base_info_layout
            )
            adapter?.bind(MedicCellType.INPUT.value, R.layout.hh_patient_medic_cell_input_layout)
            adapter?.bind(MedicCellType.PART.value, R.layout.hh_patient_medic_cell_part_layout)
            adapter?.bind(MedicCellType.DATE.value, R.layout.hh_patient_medic_cell_select_layout)
            adapter?.bind(MedicCellType.PHOTO.value, R.layout.hh_patient_medic_cell_photo_layout)
            adapter?.bind(MedicCellType.FOLLOW.value, R.layout.hh_patient_medic_cell_follow_layout)
        }

        /**
         * Detail set: patient, text, photo and evaluate only. Input, part, date and follow cells
         * get no layout here, so this set suits only cells of those four types.
         */
        fun initDetailCellType(adapter: OnMedicCellBind?) {
            adapter?.bind(
                MedicCellType.PATIENT.value,
                R.layout.hh_patient_medic_cell_base_info_layout
            )
            adapter?.bind(
                MedicCellType.TEXT.value,
                R.layout.hh_patient_medic_cell_text
            )
            adapter?.bind(
                MedicCellType.PHOTO.value,
                R.layout.hh_patient_medic_cell_photo_layout
            )
            adapter?.bind(MedicCellType.EVALUATE.value, R.layout.hh_patient_medic_cell_evaluate_layout)
        }

    }

}
