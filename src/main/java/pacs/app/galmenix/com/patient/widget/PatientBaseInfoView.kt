/*
 * Fills a patient summary card from MedicData. It gives the section the heading "patient info" and
 * shows the user's summary text. It then writes four lines from the medic record, each as a label,
 * a bar and a value: outpatient number, chief surgeon, attending physician and treatment campus.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicBaseInfoBinding
import pacs.app.galmenix.com.patient.data.model.MedicData

class PatientBaseInfoView(context: Context, att: AttributeSet): FrameLayout(context, att) {
    private var binding: HhPatientMedicBaseInfoBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_patient_medic_base_info, this, true)
    }

    fun bind(data: MedicData?) {
        binding?.baseInfoTitleView?.setTitle("患者信息")
        binding?.baseInfoView?.text = data?.user?.showInfo()
        // Only the outpatient number falls back to an empty string when data or the record is
        // missing. The surgeon, physician and hospital values go into their templates unchanged.
        val hospitalId = data?.medicRecord?.outpatientId?: ""
        binding?.showIdView?.text = "门诊号 | ${hospitalId}"
        val chief = data?.medicRecord?.headSurgeonName
        binding?.sfDoctorView?.text = "主刀医生 | $chief"
        val office = data?.medicRecord?.attendPhysicianName
        binding?.mainDoctorView?.text = "主治医师 | $office"
        val area = data?.medicRecord?.hospital?.name
        binding?.hospitalView?.text = "治疗院区 | $area"
    }
}
