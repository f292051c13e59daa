/*
 * Shows a consent dialog whose body text has its user-agreement and privacy-policy markers turned
 * into tappable blue links. showDialog skips the dialog and reports agree(true) at once when the
 * stored consent flag is set. Otherwise setupUI starts two background fetches for protocol ids and
 * versions, then wires the links and buttons. Tapping Agree reports both protocols, stores the
 * flag and reports true through callback. Refusing dismisses this dialog and hands the same
 * listener to RejectDialog.
 */
package pacs.app.galmenix.com.privacy.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.privacy.HHPrivacySDK
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences
import pacs.app.galmenix.com.privacy.config.HHProtocolRef
import pacs.app.galmenix.com.privacy.utils.HHCommonUI
import pacs.app.galmenix.com.protocol_confirm.AgreeProtocolDC
import pacs.app.galmenix.com.protocol_confirm.ProtocolContentModel

/**
 * A title is shown only when non-empty; pid is forwarded to the user-agreement page; content is
 * the body text that is scanned for link markers.
 */
class HHConfirmPrivacyDialog(
    context: Context,
    private val title: String?,
    val pid: String,
    private var content: String
) : HHBaseDialog(context, false) {

    /**
     * Set by the fetch for code "1004" in loadConfirmContent; it stays null until that fetch
     * answers, and a failed fetch sets it to null.
     */
    private var privacyContent: ProtocolContentModel? = null
    /**
     * Set the same way by the fetch for code "10397".
     */
    private var userContent: ProtocolContentModel? = null
    private fun openPrivacyPolicy() {
        // 防抖
        if (HHCommonUI.isFastClick()) {
            return;
        }
        HHPrivacySDK.privacyProtocol(context, "隐私政策")
    }

    private fun openUserProtocol() {
        // 防抖
        if (HHCommonUI.isFastClick()) {
            return;
        }
        HHPrivacySDK.userProtocol(context, null, pid, HHProtocolRef.D2D)
    }

    /**
     * The two requests run independently, and their callbacks only assign fields, so nothing waits
     * on them; the Agree handler reads whatever has arrived by the time it is tapped.
     */
    private fun loadConfirmContent() {
        val controller = AgreeProtocolDC(context)
        controller.getConfirmContent("1004") { model ->
            privacyContent = model
        }
        controller.getConfirmContent("10397") { model ->
            userContent = model
        }
    }

    companion object {
        /**
         * An empty or null stored value means consent was never given. The Agree handler writes
         * "true" under the same key, so every later call to showDialog bypasses the dialog.
         */
        private fun needsAgreement(context: Context): Boolean {
            // 检查是否需要继续显示强制确认
            return TextUtils.isEmpty(HHPrivacySharedPreferences.getValue(context, "hh_agree_protocol"))
        }

        fun showDialog(
            context: Context, title: String?, pid: String,
            content: String,
            listener: HHBaseDialog.HHConfirmListener?
        ) {
            if(!needsAgreement(context)) {
                // No dialog is created here. A null listener makes this path a no-op.
                listener?.agree(true)
                return
            }
            val dialog = HHConfirmPrivacyDialog(context, title, pid, content)
            dialog.setContentView(R.layout.dialog_confirm_protocol)
            dialog.setListener(listener)
            dialog.show()
        }
    }

    private fun rejectAgreement() {
        // The listener is passed on so that the final result still reaches the original caller
        // after this dialog is gone.
        dismiss()
        RejectDialog.showDialog(context, listener)
    }

    /**
     * Only the first occurrence of each marker is linked, because indexOf finds the first match.
     * Each marker gets two spans over the same range: a ForegroundColorSpan for its colour and a
     * ClickableSpan for taps.
     */
    private fun applyContentLinks(textView: TextView?) {
        val spannableString = SpannableStringBuilder()
        spannableString.append(content)

        // 6 is the length of the bracketed marker, so an indexOf of 10 gives the span 10..16. If a
        // marker is absent, indexOf returns -1 and the spans for that marker are skipped.
        val uStart = content.indexOf("《用户协议》")
        val uEnd = content.indexOf("《用户协议》") + 6
        val pStart = content.indexOf("《隐私政策》")
        val pEnd = content.indexOf("《隐私政策》") + 6

        val color = ContextCompat.getColor(context, R.color.hh_privacy_blue)
        if (uStart >= 0) spannableString.setSpan(
            ForegroundColorSpan(color), uStart, uEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (pStart >= 0) spannableString.setSpan(
            ForegroundColorSpan(color), pStart, pEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Overriding updateDrawState replaces the default link styling, so the text keeps the same
        // blue and shows no underline.
        if (uStart >= 0) spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUserProtocol()
            }

            override fun updateDrawState(ps: TextPaint) {
                ps.color = color
                ps.setUnderlineText(false)
            }
        }, uStart, uEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (pStart >= 0) spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }

            override fun updateDrawState(ps: TextPaint) {
                ps.color = color
                ps.setUnderlineText(false)
            }
        }, pStart, pEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps are not dispatched to the ClickableSpans. If textView
        // is null, the spans are built but never shown.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.text = spannableString
    }

    override fun setupUI(root: View?) {
        // Because the fetches start first, they have the whole time the dialog is open to return
        // before Agree is tapped.
        loadConfirmContent()

        super.setupUI(root)
        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title) && root != null) {
            val titleView = root.findViewById<TextView>(R.id.title)
            titleView?.text = title
        }

        // An exception while building the links is only printed, so the buttons below are still
        // wired.
        try {
            val contentView = root?.findViewById<TextView>(R.id.content)
            applyContentLinks(contentView)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        if (root != null) {
            val refuse = root.findViewById<Button>(R.id.not_agree)
            refuse?.setOnClickListener {
                rejectAgreement()
            }
        }

        if (root != null) {
            val agree = root.findViewById<Button>(R.id.agree)
            agree?.setOnClickListener {
                val controller = AgreeProtocolDC(context)
                // If a fetch failed or has not yet returned, that protocol is reported with id 0
                // and an empty version.
                controller.agreeProtocol(privacyContent?.id ?: 0, privacyContent?.version ?: "")
                controller.agreeProtocol(userContent?.id ?: 0, userContent?.version ?: "")
                // Setting this flag makes needsAgreement return false from now on.
                HHPrivacySharedPreferences.setValue(context, "hh_agree_protocol","true")
                dismiss()
                callback(true)
            }
        }
    }
}
