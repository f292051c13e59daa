/*
 * Shows one doctor authorization picture with a delete button. The picture from picVM is loaded
 * once, during construction, with rounded corners. Later changes to picVM do not reload it, but
 * both click handlers read the current picVM. Tapping the image opens the image browser on that
 * single picture, and tapping delete hands picVM to the delegate, which has to remove it.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.galmenix.com.hhsdk.model.HHCaseImageModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.HHConsultationRoute
import pacs.app.galmenix.com.databinding.HhDoctorAuthPicBinding
import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicVM
import pacs.app.galmenix.com.utils.HHDisplayHelper

@Suppress("DEPRECATION")
class HHDoctorAuthPic(context: Context, picVM: HHDoctorAuthPicVM?, delegate: HHDoctorAuthPicDelegate? = null, attrs: AttributeSet? = null): FrameLayout(context, attrs, 0) {

    var mBinding: HhDoctorAuthPicBinding? = null
    var picVM: HHDoctorAuthPicVM? = picVM
    var delegate: HHDoctorAuthPicDelegate? = delegate


    init {
        this.init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(this.context)
        val b = DataBindingUtil.inflate<HhDoctorAuthPicBinding>(inflater, R.layout.hh_doctor_auth_pic, this, true)
        this.mBinding = b

        if(b != null) {
            val imageView = b.authImage
            if(imageView != null) {
                val pic = this.picVM
                if(pic != null) {
                    val url = pic.url
                    // With no URL nothing is loaded, and the image keeps whatever the layout gives
                    // it.
                    if(url != null) {
                        val picImageURL = url
                        // A 5 dp corner radius is turned into pixels by HHDisplayHelper for
                        // Glide's RoundedCorners.
                        val cornerRadiusDp = 5
                        val cornerRadiusPx = HHDisplayHelper.dpToPx(cornerRadiusDp)
                        val options =
                            RequestOptions().transform(RoundedCorners(cornerRadiusPx))
                        options.transform(CenterCrop(), RoundedCorners(cornerRadiusPx))
                            .placeholder(R.drawable.hh_loading_icon).dontAnimate()
                        Glide.with(imageView.context).load(picImageURL).apply(options).into(imageView)
                    }
                }
            }
        }

        b?.authImage?.setOnClickListener {
            this.onImageClick(it)
        }

        b?.deleteView?.setOnClickListener {
            this.onDeleteClick(it)
        }
    }

    private fun onImageClick(v: View?) {
        val imageModel = HHCaseImageModel()
        // A null URL is still passed on, as a one-item list.
        imageModel.imageurl = this.picVM?.url
        val imageModels = arrayListOf(imageModel)
        // Index 0 opens the browser on that only item.
        HHConsultationRoute.forwardImageBrowser(this.context, imageModels, 0)
    }

    private fun onDeleteClick(v: View?) {
        // Without a delegate a delete tap does nothing, and the view never removes itself.
        this.delegate?.let {
            it.onAuthPicDelete(picVM)
        }
    }
}
