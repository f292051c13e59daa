/*
 * A section header. Init inflates the title layout into this frame and keeps only its text view,
 * and setTitle writes to that view.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhWidgetSectionTitleBinding

class SectionTitleView(context: Context, att: AttributeSet) : FrameLayout(context, att) {

    private var titleView: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_widget_section_title, this, true) as HhWidgetSectionTitleBinding
        titleView = binding.sectionTitle
    }

    /**
     * A null title leaves the text view empty.
     */
    fun setTitle(title: String?) {
        titleView?.text = title
    }
}
