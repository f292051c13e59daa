/*
 * Posts an already built HHRequestConfig through HHDataController.request, which parses the reply
 * as HHReplyModel, and reports the outcome to the caller's listener.
 */
package pacs.app.galmenix.com.conslulation.pdf

import android.content.Context
import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import app.galmenix.com.hhsdk.net.HHRequestConfig
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyModel

class HHPdfSender(context: Context):HHDataController<HHReplyModel>(context) {
    fun send(config: HHRequestConfig, listener: HHDataControllerListener<*>) {
        request(config, listener)
    }
}
