/*
 * Shows one photo section. Init inflates the layout, and bindData stores a MedicPhotoVM, sets its
 * title, gives it to the binding and hands its thumbnail model to the thumbnails child.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientMedicPhotoLayoutBinding

class PhotoView(context: Context, att: AttributeSet):FrameLayout(context, att) {

    var mBinding: HhPatientMedicPhotoLayoutBinding? = null
    private var vm: MedicPhotoVM? = null

    init {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_patient_medic_photo_layout, this, true)
    }

    fun bindData(vm: MedicPhotoVM?) {
        this.vm = vm
        mBinding?.title?.setTitle(vm?.title)
        mBinding?.vm = this.vm

        // The thumbnail model is read only here, so MedicPhotoVM.data must be set before bindData.
        // A later data assignment builds a new model that this view never receives.
        this@PhotoView.vm?.thumbnailVM?.let{ vm -> mBinding?.thumbnails?.bindViewModel(vm) }
    }

}
