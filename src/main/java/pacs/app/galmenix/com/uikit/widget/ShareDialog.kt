/*
 * Builds a share bottom sheet with two targets and a cancel button. build stores the listener and
 * the sheet. Each target's click reports its ShareType to the listener and then dismisses the
 * sheet, while cancel only dismisses it.
 */
package pacs.app.galmenix.com.uikit.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhShareBottomLayoutBinding

class ShareDialog constructor(val context: Context) {
    private var sheet: QMUIBottomSheet? = null


    private fun createView(): View {
        val binding = DataBindingUtil.inflate<HhShareBottomLayoutBinding>(LayoutInflater.from(context), R.layout.hh_share_bottom_layout, null, false);
        // Rounds the root layout's corners by 10 dp, converted to pixels for the screen's density.
        binding.rootLayout.setRadius(QMUIDisplayHelper.dp2px(context, 10))

        binding.cancel.setOnClickListener {
            sheet?.dismiss();
        }
        binding.wxTimeLine.setOnClickListener {
            listener?.onShareType(ShareType.TIME_LINE);
            sheet?.dismiss();
        }
        binding.wxMessage.setOnClickListener {
            listener?.onShareType(ShareType.MESSAGE);
            sheet?.dismiss();
        }
        return binding.root
    }

    private var listener: OnShareSelect? = null;
    /**
     * The returned sheet is not shown here, so the caller must call show on it.
     */
    fun build(select: OnShareSelect?): QMUIBottomSheet {
        this.listener = select;
        val builder = QMUIBottomSheet(context);
        val view = createView()
        builder.addContentView(view)
        this.sheet = builder
        return builder
    }
}
