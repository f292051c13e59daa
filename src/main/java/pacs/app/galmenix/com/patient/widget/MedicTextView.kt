/*
 * Shows a read-only text row. The constructor inflates its layout into this frame, and bindData
 * passes a MedicTextVM to the binding and its title to the title child.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicDetailTextLayoutBinding

class MedicTextView(context: Context, attr: AttributeSet) :FrameLayout(context, attr) {

    private var binding: HhPatientMedicDetailTextLayoutBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.hh_patient_medic_detail_text_layout, this, true)
    }

    /**
     * Unlike the follow and photo rows, this view keeps no reference to the model, so only the
     * binding holds it.
     */
    fun bindData(vm: MedicTextVM?) {
        binding?.vm = vm
        binding?.title?.setTitle(vm?.title)
    }
}
