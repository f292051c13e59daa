/*
 * A single certificate picture slot whose look follows an HHIDCardPicViewVM. update sets the
 * label, the container background and padding, and then either a fixed icon or the VM's URL loaded
 * through Glide. The choice depends on the VM's type and on whether its URL is empty. The last VM
 * passed to update is kept, so a tap anywhere on the view can report its type through that VM's
 * click callback.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhIdCardPicViewBinding
import pacs.app.galmenix.com.utils.HHDisplayHelper

@Suppress("DEPRECATION")
class HHIDCardPicView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {

    private var binding: HhIdCardPicViewBinding? = null
    /**
     * This is replaced on every update, including by null; taps before the first update do
     * nothing.
     */
    private var vm: HHIDCardPicViewVM? = null

    init {
        this.inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(this.context)
        val binding = DataBindingUtil.inflate<HhIdCardPicViewBinding>(inflater, R.layout.hh_id_card_pic_view, this, true)
        this.binding = binding
        binding?.let {
            it.root.setOnClickListener {
                this.onRootClick(it)
            }
        }
    }

    private fun onRootClick(v: View?) {
        val click = this.vm?.click
        if(click != null) {
            // Passing the slot's type lets one callback serve several slots.
            click(vm?.type!!)
        }
    }

    private fun labelFor(type: HHCerPicViewType): String {
        return when(type) {
            HHCerPicViewType.IdCardFront -> this.context.getString(R.string.hh_label_id_card_front)
            HHCerPicViewType.IdCardBack -> this.context.getString(R.string.hh_label_id_card_back)
            // Doctor card slots show no label text.
            HHCerPicViewType.DoctorCard -> ""
            HHCerPicViewType.DoctorCardDemo -> this.context.getString(R.string.hh_demo_title)
        }
    }

    fun update(vm: HHIDCardPicViewVM?) {
        this.vm = vm

        // A null VM changes nothing on screen.
        vm?.let {
            binding?.label?.setText(labelFor(it.type))

            // The padding comes from the container's current top padding, which is set back to the
            // same value below, so repeated updates keep it stable; a missing binding gives 0.
            val containerInsets = ( binding?.imageContainer?.paddingTop ?: 0)
            val containerPadding = containerInsets

            val containerBackgroundRes: Int
            val cameraImageRes: Int
            val containerPaddingBottom: Int

            when(it.type) {
                HHCerPicViewType.IdCardFront, HHCerPicViewType.IdCardBack -> {
                    containerBackgroundRes = R.drawable.h_cer_border_bg
                    // An empty or null URL shows the front or back placeholder icon.
                    if(it.url.isNullOrEmpty()) {
                        containerPaddingBottom = containerPadding
                        cameraImageRes = if(it.type == HHCerPicViewType.IdCardFront) {
                            R.drawable.hh_icon_id_card_front
                        } else {
                            R.drawable.hh_icon_id_card_back
                        }
                    } else {
                        // -1 marks that the URL should be loaded instead of a fixed icon.
                        cameraImageRes = -1
                        containerPaddingBottom = containerPadding
                    }
                }

                HHCerPicViewType.DoctorCard -> {
                    containerBackgroundRes = R.drawable.h_cer_border_bg
                    cameraImageRes = if(it.url.isNullOrEmpty()) {
                        R.drawable.hh_icon_id_card_camera
                    } else {
                        -1
                    }
                    containerPaddingBottom = containerPadding
                    // Only this branch sets visibility: with no URL the demo image shows and the
                    // main image hides, while other types leave visibility as it was.
                    binding?.imageDemo?.visibility = if(it.url.isNullOrEmpty()) { View.VISIBLE } else { View.GONE }
                    binding?.image?.visibility = if(it.url.isNullOrEmpty()) { View.INVISIBLE } else { View.VISIBLE }
                }

                HHCerPicViewType.DoctorCardDemo-> {
                    containerBackgroundRes = R.drawable.h_cer_single_color_bg
                    cameraImageRes = R.drawable.hh_icon_doctor_card_demo
                    // The demo always shows its fixed icon on a single-colour background and has
                    // no bottom padding.
                    containerPaddingBottom = 0
                }
            }

            binding?.imageContainer?.setBackgroundResource(containerBackgroundRes)
            // For example, a top padding of 12 px gives 12 on every side, except a bottom of 0 for
            // the demo.
            binding?.imageContainer?.setPadding(containerPadding, containerPadding, containerPadding, containerPaddingBottom)
            // Logs the type and the bottom padding at error level on every update.
            Logger.e("HHIDCardPicViewVM =========== " + it.type + " ===== " + containerPaddingBottom)

            if(cameraImageRes == -1) {
                val imageURL = it.url
                val cornerRadiusDp = 5
                // This is the same 5 dp, centre-cropped, rounded Glide load as in HHDoctorAuthPic,
                // with the loading icon as placeholder.
                val cornerRadiusPx = HHDisplayHelper.dpToPx(cornerRadiusDp)
                val options =
                    RequestOptions().transform(RoundedCorners(cornerRadiusPx))
                val b = binding
                if(b != null) {
                    b.image?.let { iv ->
                        Glide.with(this.context).load(imageURL)
                            .apply(
                                options.transform(CenterCrop(), RoundedCorners(cornerRadiusPx))
                                    .placeholder(R.drawable.hh_loading_icon)
                                    .dontAnimate()).into(iv)
                    }
                }
            } else {
                // The fixed icon replaces whatever image was loaded before.
                binding?.image?.setImageResource(cameraImageRes)
            }
        }
    }
}
