/*
 * Binds each HHCheckBoxModel row to a label, a CheckBox whose state comes from
 * HHCheckBoxVM.isChecked, and a text field shown only when showEdit returns an entry for the item.
 * Typed text goes from a TextWatcher through edit into the view model's updateInput, keyed by the
 * item's value. The watcher is kept in the EditText's tag under R.id.input so that a recycled
 * holder can drop the previous row's watcher before binding a new item. The watcher is attached
 * only while the field has focus, so setText during binding does not write back.
 */
package pacs.app.galmenix.com.conslulation.create.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIKeyboardHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM
import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

class CheckBoxItemAdapter(items: MutableList<HHCheckBoxModel>,
                          vm: HHCheckBoxVM)
    : BaseQuickAdapter<HHCheckBoxModel, BaseViewHolder>(R.layout.hh_create_checkbox_item_view, items) {
    private val viewModel: HHCheckBoxVM = vm

    /**
     * Runs for every bind, including rebinds of recycled holders, so every listener set here
     * replaces the one from the row previously shown in this holder.
     */
    override fun convert(holder: BaseViewHolder, item: HHCheckBoxModel) {
        holder.setText(R.id.name, item.label)
        holder.getView<CheckBox>(R.id.checkbox).isChecked = viewModel.isChecked(item)
        val et = holder.getView<EditText>(R.id.input)
        (et.getTag(R.id.input) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // A non-null result from showEdit means the row has a free-text field, and its input seeds
        // the EditText; a null result hides the field.
        viewModel.showEdit(item)?.apply {
            et.visibility = View.VISIBLE
            et.setText(this.input)
            var watcher : TextWatcher?=null
            watcher = object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    edit(item, s?.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            }
            // The tag is what the removal at the top of the next bind reads to detach this
            // watcher.
            et.setTag(R.id.input, watcher)
            // Covers a rebind while the field already has focus, since no focus change will fire
            // to attach the watcher.
            if (et.hasFocus()) et.addTextChangedListener(watcher)
            // Only track edits while the field has focus
            et.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    et.addTextChangedListener(watcher)
                }else{
                    et.removeTextChangedListener(watcher)
                }
            }
            et.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    et.clearFocus()
                    QMUIKeyboardHelper.hideKeyboard(et)
                }
                // Returning false leaves the editor action to the default handling after focus and
                // keyboard are cleared.
                return@OnEditorActionListener false
            })
            // The click marker is reset before the keyboard opens on this field.
            if(viewModel.needFocus(item)){
                viewModel.resetCurrentClick()
                QMUIKeyboardHelper.showKeyboard(et, true)
            }
        } ?: let {
            et.visibility = View.GONE
        }
    }

    /**
     * Items without a value are skipped; null or empty text is stored as an empty string.
     */
    fun edit(item: HHCheckBoxModel?, text: String?){
        item?.value?.let {
            viewModel.updateInput(it, if(text.isNullOrEmpty())"" else text)
        }
    }
}
