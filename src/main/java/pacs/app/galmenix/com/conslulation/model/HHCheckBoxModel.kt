/*
 * A serializable checkbox option. checked equals 1 when the box is ticked. The value "other" and
 * the type "input" mark options that need text. getInputInfo shows "--" until input has text.
 */
package pacs.app.galmenix.com.conslulation.model

import android.text.TextUtils
import java.io.Serializable

class HHCheckBoxModel : Serializable {
    val label = ""
    var value: String = ""
    var checked = 0
        private set
    var type: String? = null
    var input = ""
    var unit: String? = null

    val isOther: Boolean get() = value == "other"
    val isChecked: Boolean get() = checked == 1
    val isNeedInput: Boolean get() = TextUtils.equals(type, "input")
    fun hasInput(): Boolean {
        return input.isNotEmpty()
    }

    fun getInputInfo(): String {
        return if (hasInput()) {
            input
        } else {
            "--"
        }
    }
}
