/*
 * A bottom sheet that, unlike a plain QMUIBottomSheet, does not close when the user taps outside
 * it.
 */
package pacs.app.galmenix.com.uikit.widget

import android.content.Context
import android.os.Bundle
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class FocusBottomSheet(context: Context) : QMUIBottomSheet(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
    }

}
