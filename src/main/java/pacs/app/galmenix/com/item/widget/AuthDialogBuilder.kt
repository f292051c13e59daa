/*
 * Builds the project consent dialog in chained steps: loadContent sets the HTML agreement text,
 * the two add calls set the agree and refuse callbacks, and create inflates the layout and wires
 * both buttons to them.
 */
package pacs.app.galmenix.com.item.widget

import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhAuthDialogLayoutBinding

/**
 * Consent dialog for joining a project: shows the agreement, closes on agree or refuse.
 */
class AuthDialogBuilder(private val context: Context) {
    private var content: String? = null
    private var onApply: (() -> Unit)? = null
    private var onRefuse: (() -> Unit)? = null

    fun loadContent(content: String?): AuthDialogBuilder {
        this.content = content
        return this
    }

    fun addApplyClick(click: () -> Unit): AuthDialogBuilder {
        onApply = click
        return this
    }

    fun addRefuseClick(click: () -> Unit): AuthDialogBuilder {
        onRefuse = click
        return this
    }

    /**
     * The content is read here, so loadContent must come first; the callbacks are read only when a
     * button is clicked, so ones set on the builder after create still fire.
     */
    fun create(): Dialog {
        val binding = HhAuthDialogLayoutBinding.inflate(LayoutInflater.from(context))
        // A null content shows an empty message; legacy mode parses the agreement's HTML tags.
        binding.textContent.text = HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Lets a long agreement scroll inside the text view.
        binding.textContent.movementMethod = ScrollingMovementMethod()
        // Not cancelable, so back and outside touches do nothing and only the two buttons close
        // it.
        val dialog = AlertDialog.Builder(context).setTitle(R.string.hh_item_auth_title)
                .setView(binding.root).setCancelable(false).create()
        // Dismissed before the callback runs, so a callback that opens another screen or dialog
        // does so with this one already closed.
        binding.applyButton.setOnClickListener { dialog.dismiss(); onApply?.invoke() }
        binding.refuseButton.setOnClickListener { dialog.dismiss(); onRefuse?.invoke() }
        return dialog
    }
}
