/*
 * A dialog that shows a layout chosen by the caller. showDemo builds it, sets that layout and
 * shows it. setupUI then finds the i_known button in the root view and wires it to onKnownClicked,
 * which dismisses the dialog first and then runs the optional callback.
 */
package pacs.app.galmenix.com.user.authdemo

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.annotation.LayoutRes

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.privacy.dialog.HHBaseDialog

class AuthLicenceDemo(context: Context, private val callback: (() -> Unit)?) :
    HHBaseDialog(context, true) {

    private fun onKnownClicked(v: View) {
        dismiss()
        // With a null callback, the tap only closes the dialog.
        callback?.invoke()
    }

    override fun setupUI(root: View?) {
        super.setupUI(root)
        // If the layout has no i_known button, no listener is set and this handler never runs.
        root?.findViewById<Button>(R.id.i_known)?.setOnClickListener(this::onKnownClicked)
    }

    companion object {
        // callback会在消失后执行
        fun showDemo(context: Context, @LayoutRes layoutResId: Int, callback: (() -> Unit)? = null) {
            AuthLicenceDemo(context, callback)
                .apply {
                    setContentView(layoutResId)
                    show()
                }
        }
    }
}
