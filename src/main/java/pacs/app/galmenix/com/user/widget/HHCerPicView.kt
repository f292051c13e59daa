/*
 * Container that inflates one data-bound layout holding four picture slots: the two ID card sides,
 * a doctor card and a demo. update hands each non-null argument to the matching child view's
 * update and keeps a reference to it. A null argument leaves that slot as it was, so callers can
 * refresh one slot at a time.
 */
package pacs.app.galmenix.com.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhCerPicViewBinding

class HHCerPicView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {

    /**
     * If no binding is present, update changes none of the children.
     */
    private var binding: HhCerPicViewBinding? = null

    private var frontVm: HHIDCardPicViewVM? = null
    private var backVm: HHIDCardPicViewVM? = null
    private var doctorCardVm: HHIDCardPicViewVM? = null
    private var doctorDemoVm: HHIDCardPicViewVM? = null

    init {
        this.inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(this.context)
        // The layout is attached to this view at once, so the child views exist before update is
        // first called.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.hh_cer_pic_view, this, true)
    }

    fun update(idCardFront: HHIDCardPicViewVM? = null, idCardBack: HHIDCardPicViewVM? = null,
               doctorCard: HHIDCardPicViewVM? = null, doctorDemo: HHIDCardPicViewVM? = null) {
        if(idCardFront != null) {
            this.frontVm = idCardFront
            this.binding?.idCardFrontView?.update(idCardFront)
        }
        if(idCardBack != null) {
            this.backVm = idCardBack
            this.binding?.idCardBackView?.update(idCardBack)
        }
        if(doctorCard != null) {
            this.doctorCardVm = doctorCard
            this.binding?.doctorCardView?.update(doctorCard)
        }
        if(doctorDemo != null) {
            this.doctorDemoVm = doctorDemo
            this.binding?.doctorDemoView?.update(doctorDemo)
        }
    }
}
