/*
 * Masks a login account's name for display by replacing its first character with an asterisk.
 */
package app.galmenix.com.hhsdk.account

import java.io.Serializable

class HHLoginAccount : Serializable {
    var name: String? = null
    var uuid: Long = 0
    var phoneNumber: String? = null
    var password: String? = null

    /**
     * Names of one character are returned unmasked, and a null name becomes an empty string.
     */
    private fun maskName(): String {
        name?.apply {
            if (length > 1) {
                return this.replaceRange(0, 1, "*").toString()
            }
        }
        return name ?: ""
    }

    fun showAccount(): String {
        return "${maskName()} $phoneNumber"
    }
}
