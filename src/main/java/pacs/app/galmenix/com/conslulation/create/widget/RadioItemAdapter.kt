/*
 * Binds HHCheckBoxModel rows as radio items with a label, a unit text and an optional input field.
 * The text-field handling follows the check-box adapter, showing the stored input and writing
 * edits back through edit into updateInput. Here the R.id.input tag holds the watcher only while
 * it is attached and is cleared when it is detached. The view model's isDisable flag greys the row
 * background and disables the field. Rows whose item needs input hide the radio button.
 */
package pacs.app.galmenix.com.conslulation.create.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIKeyboardHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM
import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

class RadioItemAdapter(items: MutableList<HHCheckBoxModel>, vm: HHCheckBoxVM) : BaseQuickAdapter<HHCheckBoxModel, BaseViewHolder>(R.layout.hh_create_radio_item_view, items) {
    private val viewModel: HHCheckBoxVM = vm

    override fun convert(holder: BaseViewHolder, item: HHCheckBoxModel) {
        holder.setText(R.id.name, item.label)
        holder.getView<RadioButton>(R.id.radio_button).isChecked = viewModel.isChecked(item)
        val et = holder.getView<EditText>(R.id.input)
        (et.getTag(R.id.input) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // Clearing the tag here means a row that hides the field keeps no reference to another
        // item's watcher.
        et.setTag(R.id.input, null)
        viewModel.showEdit(item)?.apply {
            et.visibility = View.VISIBLE
            et.setText(this.input)
            var watcher : TextWatcher?=null
            watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    edit(item, s?.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            }
            // Only track edits while the field has focus
            et.setOnFocusChangeListener { v, hasFocus ->
                if(hasFocus){
                    // Attaching and tagging together keeps the tag equal to the watcher that is
                    // currently attached.
                    et.addTextChangedListener(watcher)
                    et.setTag(R.id.input, watcher)
                }else{
                    et.removeTextChangedListener(watcher)
                    et.setTag(R.id.input, null)
                }
            }
            // A recycled field that already has focus gets no focus-change callback, so the
            // watcher is attached here.
            if(et.hasFocus()){
                et.addTextChangedListener(watcher)
                et.setTag(R.id.input, watcher)
            }
            et.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    et.clearFocus()
                    QMUIKeyboardHelper.hideKeyboard(et)
                }
                return@OnEditorActionListener false
            })
            if(viewModel.needFocus(item)){
                viewModel.resetCurrentClick()
                QMUIKeyboardHelper.showKeyboard(et, true)
            }
            // Set on each bind so a recycled field never keeps the enabled state from an earlier
            // row.
            et.isEnabled = !viewModel.isDisable
        } ?: let {
            et.visibility = View.GONE
        }
        // Both branches set a color, so a recycled row never keeps the disabled background.
        if(viewModel.isDisable){
            holder.setBackgroundColor(R.id.hh_radio_content, ContextCompat.getColor(context, R.color.hh_create_bg))
        }else{
            holder.setBackgroundColor(R.id.hh_radio_content, ContextCompat.getColor(context, android.R.color.white))
        }
        // setGone hides the radio button when isNeedInput is true, so such rows show only the
        // label, input and unit.
        holder.setGone(R.id.radio_button, item.isNeedInput)
        holder.setText(R.id.unit, item.unit)
    }

    /**
     * Does nothing for items without a value; null or empty text is stored as an empty string.
     */
    fun edit(item: HHCheckBoxModel?, text: String?){
        item?.value?.let {
            viewModel.updateInput(it, if(text.isNullOrEmpty())"" else text)
        }
    }
}
