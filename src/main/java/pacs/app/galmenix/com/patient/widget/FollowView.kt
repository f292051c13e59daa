/*
 * Shows a follow-up row. The constructor inflates its data-binding layout into this frame, and
 * bindData passes a MedicFollowVM to the binding and its title to the title child, keeping a
 * reference to the model.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicFollowLayoutBinding

class FollowView(context: Context, attr: AttributeSet): FrameLayout(context, attr) {

    private var binding: HhPatientMedicFollowLayoutBinding? = null
    private var vm: MedicFollowVM? = null

    init {
        initView()
    }

    private fun initView() {
        // Attaching to this frame during init means the binding exists before any bindData call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.hh_patient_medic_follow_layout, this, true)
    }

    fun bindData(vm: MedicFollowVM?) {
        binding?.vm = vm
        binding?.title?.setTitle(vm?.title)
        this.vm = vm
    }
}
