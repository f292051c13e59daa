/*
 * Shows the follow-up dialog after consent is refused. It reuses the consent layout with a warning
 * text and relabelled buttons. Cancel dismisses the dialog and reports false through callback. OK
 * dismisses it and reopens the consent dialog with the same listener, so the user can move between
 * the two dialogs until making a final choice.
 */
package pacs.app.galmenix.com.privacy.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import app.galmenix.com.hhsdk.config.HHConfig

import pacs.app.galmenix.com.R

class RejectDialog(context: Context) : HHBaseDialog(context, false) {
    companion object {
        fun showDialog(context: Context, listener: HHBaseDialog.HHConfirmListener?) {
            val dialog = RejectDialog(context)
            dialog.setContentView(R.layout.dialog_confirm_protocol)
            dialog.setListener(listener)
            dialog.show()
        }
    }

    override fun setupUI(root: View?) {
        super.setupUI(root)
        try {
            val contentView = root?.findViewById<TextView>(R.id.content)
            contentView?.setText(R.string.hh_not_agree_tip)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val cancel = root?.findViewById<Button>(R.id.not_agree)
        val ok = root?.findViewById<Button>(R.id.agree)
        cancel?.setText(R.string.hh_privacy_button_cancel)
        ok?.setText(R.string.hh_privacy_button_ok)
        cancel?.setOnClickListener {
            dismiss()
            callback(false)
        }
        ok?.setOnClickListener {
            dismiss()
            // The consent flag is still unset here, so showDialog shows the consent dialog again.
            // That dialog has no title and uses the default content string, not the caller's
            // original text.
            val pid = HHConfig.PID
            val content = context.getString(R.string.hh_privacy_content)
            HHConfirmPrivacyDialog.showDialog(context, null, pid, content, listener)
        }
    }
}
