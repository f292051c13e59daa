/*
 * Describes the bank-list request for the HH request layer: the server path to call and the JSON
 * type to parse the reply into, which is a list of HHBankItem.
 */
package pacs.app.galmenix.com.user.wallet.data.config

import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.gson.reflect.TypeToken
import pacs.app.galmenix.com.user.wallet.data.model.HHBankItem
import java.lang.reflect.Type

class HHBankListConfig : HHRequestConfig() {
    override fun serverApiPath(): String = "/api/account/getBankList"

    /**
     * An anonymous TypeToken subclass keeps the generic element type, which erasure would
     * otherwise drop.
     */
    override fun parserJsonType(): Type = object : TypeToken<ArrayList<HHBankItem>>() {}.type
}
