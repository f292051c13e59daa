/*
 * Serializable bank account record with nullable text fields and a masked label built from them
 * for display.
 */
package pacs.app.galmenix.com.user.wallet.data.model

import android.text.TextUtils
import java.io.Serializable

class HHBankItem: Serializable {
    var bacctphoneno: String? = null

    var settleCnt = 0

    var bacctbank: String? = null

    var bacctid: String? = null

    var id = 0

    var status = 0

    var bacctname: String? = null

    var cardId: String? = null

    var uuid: Long = 0

    /**
     * The label is the bank name, full-width brackets, four stars and the card tail; bacctbank
     * "ABC" with bacctid "6222001234" gives "ABC（****1234）", and a null bacctbank is printed as
     * "null".
     */
    val bankInfo: String
        get() {
            val sb = StringBuilder()
            sb.append(bacctbank)
            sb.append("（")
            sb.append("****")
            sb.append(lastFourDigits())
            sb.append("）")
            return sb.toString()
        }

    /**
     * 获取卡尾号
     */
    private fun lastFourDigits(): String {
        // An empty id, or one shorter than four characters, yields "", so the label ends in
        // "（****）".
        return if (!TextUtils.isEmpty(bacctid) && bacctid!!.length >= 4) {
            bacctid!!.substring(bacctid!!.length - 4)
        } else ""
    }
}
