/*
 * Builds the ordered list of cells for a medical record screen from a MedicData, in either a
 * read-only detail form or an editable form. The list order is the display order. It starts with
 * the patient cell, then the record's text fields, then three photo cells, then an evaluate or
 * follow cell. Both forms produce ten cells for non-null data. Null data produces an empty list.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.CanUpdateState
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.entity.EvaluateCellEntity
import pacs.app.galmenix.com.patient.entity.FollowCellEntity
import pacs.app.galmenix.com.patient.entity.InputCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicTextType
import pacs.app.galmenix.com.patient.entity.PartCellEntity
import pacs.app.galmenix.com.patient.entity.PartCellVM
import pacs.app.galmenix.com.patient.entity.PatientCellEntity
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity
import pacs.app.galmenix.com.patient.entity.SelectDateEntity
import pacs.app.galmenix.com.patient.entity.TextCellEntity
import pacs.app.galmenix.com.patient.widget.MedicFollowVM
import pacs.app.galmenix.com.patient.widget.MedicInputVM
import pacs.app.galmenix.com.patient.widget.MedicPhotoVM
import pacs.app.galmenix.com.patient.widget.MedicTextVM
import pacs.app.galmenix.com.patient.widget.PhotoType

class MedicEntityFactory {
    companion object {
        /**
         * The detail flag picks the form. True gives text cells plus EvaluateCellEntity; false
         * gives input cells, part and date pickers, plus FollowCellEntity. Patient and photo cells
         * are added in both forms.
         */
        fun baseEntity(context: Context, detail: Boolean, data: MedicData?): MutableList<MedicCellEntity> {
            val list = arrayListOf<MedicCellEntity>()
            // Inside apply, medicRecord and the other members resolve against data. When data is
            // null the block is skipped and the returned list stays empty.
            data?.apply {
                list.add(PatientCellEntity(this))
                if (detail) {
                    val mainSuitVm = MedicTextVM(
                        context.getString(R.string.hh_patient_medic_create_section_main_suit),
                        medicRecord?.mainSuit,
                        false
                    )
                    list.add(TextCellEntity(mainSuitVm))
                    val diagnosisVm = MedicTextVM(
                        context.getString(R.string.hh_patient_medic_create_section_diagnosis),
                        medicRecord?.diagnose,
                        false
                    )
                    list.add(TextCellEntity(diagnosisVm))
                    // Only the detail form replaces a null specialFeature with a fixed placeholder
                    // string; the input form below passes null through unchanged.
                    val signVm = MedicTextVM(
                        context.getString(R.string.hh_patient_medic_create_section_sign),
                        medicRecord?.specialFeature ?: "无",
                        false
                    )
                    list.add(TextCellEntity(signVm))
                    // Detail shows the text from operationPartShow(), while the editable form
                    // below hands the raw operationPartList to PartCellVM.
                    val partVm = MedicTextVM(
                        context.getString(R.string.hh_patient_medic_create_section_part),
                        medicRecord?.operationPartShow(),
                        false
                    )
                    list.add(TextCellEntity(partVm))
                    val timeVm = MedicTextVM(
                        context.getString(R.string.hh_patient_medic_create_section_time),
                        medicRecord?.operationTime,
                        false
                    )
                    list.add(TextCellEntity(timeVm))
                } else {
                    // The editable form makes three input cells, each tagged with a MedicTextType.
                    // Part and operation time then get their own cell kinds instead of text
                    // inputs.
                    val mainSuitVm = MedicInputVM(
                        context.getString(R.string.hh_patient_medic_create_section_main_suit),
                        context.getString(R.string.hh_patient_medic_create_section_main_suit_hint),
                        medicRecord?.mainSuit
                    )
                    list.add(InputCellEntity(mainSuitVm, MedicTextType.MainSuit))
                    val diagnosisVm = MedicInputVM(
                        context.getString(R.string.hh_patient_medic_create_section_diagnosis),
                        context.getString(R.string.hh_patient_medic_create_section_diagnosis_hint),
                        medicRecord?.diagnose
                    )
                    list.add(InputCellEntity(diagnosisVm, MedicTextType.Diagnosis))
                    val signVm = MedicInputVM(
                        context.getString(R.string.hh_patient_medic_create_section_sign),
                        context.getString(R.string.hh_patient_medic_create_section_sign_hint),
                        medicRecord?.specialFeature
                    )
                    list.add(InputCellEntity(signVm, MedicTextType.Sign))
                    val partVm = PartCellVM(medicRecord?.operationPartList)
                    list.add(PartCellEntity(partVm))
                    list.add(SelectDateEntity(medicRecord?.operationTime))
                }

                // Photo cells stay editable unless canUpdateState is Complete. A null record counts
                // as editable because null is not Complete's type.
                val editable = medicRecord?.canUpdateState != CanUpdateState.Complete.type
                // All three photo cells share the same editable flag and differ only in title,
                // PhotoType and the list assigned to data.
                val beforeVm = MedicPhotoVM(
                    context,
                    context.getString(R.string.hh_patient_medic_create_section_photo_before),
                    PhotoType.Before,
                    editable
                )
                // The photo list is set after construction. A null medicRecord leaves data null.
                beforeVm.data = medicRecord?.beforeOperationDicomList
                list.add(PhotoCellEntity(beforeVm))
                val inVm = MedicPhotoVM(
                    context,
                    context.getString(R.string.hh_patient_medic_create_section_photo_in),
                    PhotoType.In,
                    editable
                )
                inVm.data = medicRecord?.intraOperationDicomList
                list.add(PhotoCellEntity(inVm))
                val afterVm = MedicPhotoVM(
                    context,
                    context.getString(R.string.hh_patient_medic_create_section_photo_after),
                    PhotoType.After,
                    editable
                )
                afterVm.data = medicRecord?.afterOperationDicomList
                list.add(PhotoCellEntity(afterVm))

                if (detail) {
                    list.add(EvaluateCellEntity())
                } else {
                    // Follow is on only when isFollow equals 1. A value of 0, any other number, or
                    // null all start the cell unchecked.
                    val followVm = MedicFollowVM(
                        context.getString(R.string.hh_patient_medic_create_section_follow),
                        medicRecord?.isFollow == 1
                    )
                    list.add(FollowCellEntity(followVm))
                }
            }

            return list
        }
    }
}
