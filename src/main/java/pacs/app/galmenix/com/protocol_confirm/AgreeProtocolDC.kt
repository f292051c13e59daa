/*
 * Wraps two network calls for the consent flow: fetching a protocol's id and version by code, and
 * reporting that an id and version were agreed to.
 */
package pacs.app.galmenix.com.protocol_confirm

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetFetch

import pacs.app.galmenix.com.protocol_confirm.config.AgreeProtocolConfig
import pacs.app.galmenix.com.protocol_confirm.config.GetConfirmContentConfig

class AgreeProtocolDC(context: Context) : HHDataController<HHEmptyModel>(context) {
    fun agreeProtocol(id: Int, version: String, title: String? = null) {
        // Both result arguments are discarded, so the caller gets no signal of success or failure.
        request(AgreeProtocolConfig(id, version, title)) { _, _ ->
        }
    }

    fun getConfirmContent(pid: String, callback: (ProtocolContentModel?) -> Unit) {
        // On success the parsed model is passed through; on failure null is passed, so callers
        // must accept null.
        HHNetFetch.request<ProtocolContentModel>(mContext, GetConfirmContentConfig(pid), {
            callback(it)
        }, {
            callback(null)
        })
    }
}
