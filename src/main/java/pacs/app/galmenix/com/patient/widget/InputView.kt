/*
 * Shows a labelled input row. Init inflates the binding, and bind hands a MedicInputVM to the
 * layout, puts its title on the title child and its hint on the input field.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicInputBinding

class InputView(context: Context, att: AttributeSet) : FrameLayout(context, att) {

    private var binding: HhPatientMedicInputBinding? = null
    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_patient_medic_input, this, true)
    }

    /**
     * A null model clears both title and hint, because each receives null through the safe calls.
     */
    fun bind(vm: MedicInputVM?) {
        binding?.vm = vm
        binding?.title?.setTitle(vm?.title)
        binding?.input?.hint = vm?.hint
    }

}
