/*
 * Holds the selection state for checkbox or radio options parsed from JSON, plus free text typed
 * into some of them. The constructor seeds checkedItems from option defaults or from saved
 * content; clickItem toggles or replaces entries according to the mode set by setIsCheckBox;
 * updateInput stores text; json writes the selection back in option order. The companion detail
 * turns such saved JSON into a display string.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel

import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.conslulation.model.HHCheckBoxModel

class HHCheckBoxVM(json: String, content: String?) : BaseObservable() {
    var mItems: List<HHCheckBoxModel> = Gson().fromJson(json, object : TypeToken<List<HHCheckBoxModel>>() {}.type)
    /**
     * False means single-choice behaviour in clickItem, and that holds until setIsCheckBox(true)
     * is called.
     */
    private var checkBoxMode = false

    fun setIsCheckBox(isCheckBox: Boolean) {
        checkBoxMode = isCheckBox
    }

    private var disabled = false
    var isDisable: Boolean
        get() = disabled
        set(value) {
            disabled = value
        }

    /**
     * Keyed by option value, so options sharing a value share one entry, and lookups from mItems
     * match saved entries by value alone.
     */
    private val checkedItems = HashMap<String, HHCheckBoxModel>()

    init {
        // With no saved content, options marked checked or needing input start selected. Otherwise
        // only the saved entries count, and the saved objects are stored so their input text
        // survives.
        val contentChecked = TextUtils.isEmpty(content)
        if (contentChecked) {
            for (item in mItems) if (item.isChecked || item.isNeedInput) {
                checkedItems.put(item.value, item)
            }
        } else {
            content?.let {
                val contentItems = Gson().fromJson<List<HHCheckBoxModel>>(content, object : TypeToken<List<HHCheckBoxModel>>() {}.type)
                for (item in contentItems) {
                    checkedItems.put(item.value, item)
                }
            }
        }
    }

    private var currentClick: HHCheckBoxModel? = null

    fun canSubmit(must: Boolean): Boolean {
        if (must) {
            // Entries for needs-input options count here, so a required field can pass without any
            // click.
            return checkedItems.size > 0
        }
        return true
    }

    fun clickItem(position: Int) {
        val item = mItems[position]
        // Needs-input options ignore clicks, so their selection comes only from the constructor.
        if (item.isNeedInput) return
        currentClick = item
        if (checkBoxMode) {
            val checked = isChecked(item)
            if (checked) {
                checkedItems.remove(item.value)
            } else {
                checkedItems.put(item.value, item)
            }
        } else {
            // In single mode, clicking the selected item does nothing. At most one clickable item
            // stays selected, and clicking cannot clear it.
            val checked = isChecked(item)
            if (!checked) {
                // Only clickable entries are cleared, so needs-input entries stay selected
                // alongside the new choice.
                checkedItems.values.removeAll { !it.isNeedInput }
                checkedItems.put(item.value, item)
            }
        }
    }

    fun item(position: Int): HHCheckBoxModel? {
        return mItems.getOrNull(position)
    }

    fun isChecked(item: HHCheckBoxModel): Boolean {
        return checkedItems.containsKey(item.value)
    }

    /**
     * Walks mItems rather than the map, so output follows option order and saved entries with no
     * matching option are dropped. Input is copied onto the mItems objects themselves.
     */
    fun json(): String {
        val result = ArrayList<HHCheckBoxModel>()
        for (item in mItems) {
            checkedItems[item.value]?.let {
                item.input = it.input
                result.add(item)
            }
        }
        return Gson().toJson(result)
    }

    fun needFocus(item: HHCheckBoxModel?): Boolean {
        // True only for an other-type option that was clicked last and is still selected.
        return (item != null && item.isOther && item.value == currentClick?.value && checkedItems[item.value] != null)
    }

    fun resetCurrentClick() {
        currentClick = null
    }

    /**
     * In effect this returns the selected entry when the option is other or needs input, and null
     * otherwise or when unselected.
     */
    fun showEdit(item: HHCheckBoxModel?): HHCheckBoxModel? {
        val checkItem = checkedItems[item?.value]
        if (checkItem != null && (item != null && item.isOther)) {
            return checkItem
        } else if (item != null && item.isNeedInput) {
            return checkItem
        }
        return null
    }

    /**
     * Text for an unselected key is discarded.
     */
    fun updateInput(key: String, value: String) {
        checkedItems[key]?.let {
            it.input = value
        }
    }

    companion object {
        fun detail(json: String): String {
            // An empty string makes Gson return null, giving "". Items are joined by comma and
            // space with nothing after the last, and other or needs-input items get their input
            // info and unit in full-width parentheses.
            val selected = Gson().fromJson<List<HHCheckBoxModel>>(json, object : TypeToken<List<HHCheckBoxModel>>() {}.type) ?: return ""
            val stringBuilder = StringBuilder()
            for (i in 0 until selected.size) {
                val value = selected[i]
                var para = ""
                if (value.isOther || value.isNeedInput) {
                    para = "（${value.getInputInfo()}${value.unit ?: ""}）"
                }
                stringBuilder.append("${value.label}$para${if (i == selected.size - 1) "" else ", "}")
            }
            return stringBuilder.toString()
        }
    }
}
