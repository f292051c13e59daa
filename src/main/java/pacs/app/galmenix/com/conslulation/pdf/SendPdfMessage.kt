/*
 * Sends a file message for a consultation order as the logged-in doctor. The request reuses the
 * parent's body and adds the file content type and the caller's commentsExtends text. create
 * supplies the doctor id from the account.
 */
package pacs.app.galmenix.com.conslulation.pdf

import android.content.Context
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.net.HHRequestConfig
import com.google.common.collect.ImmutableMap
import pacs.app.galmenix.com.conslulation.reply.config.HHAddAskConfig
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType
import pacs.app.galmenix.com.conslulation.reply.sender.HHDoctorMessage

class SendPdfMessage(context: Context?, orderId: String?, docId: String?, private val commentsExtends: String) : HHDoctorMessage(context, orderId, docId){

    /**
     * The type argument is ignored. Guava's ImmutableMap.Builder throws in build() if getBody(2)
     * already holds "contentType" or "commentsExtends", because duplicate keys are rejected.
     */
    override fun getConfig(type: HHReplyType?): HHRequestConfig {
        val body = getBody(2)
        val map = ImmutableMap.Builder<String, Any>().putAll(body)
            .put("contentType", "file")
            .put("commentsExtends", commentsExtends)
            .build()
        return HHAddAskConfig(map)
    }

    companion object {
        /**
         * Returns null when the account has no doctor info, so callers must check before sending.
         */
        fun create(context: Context?, orderId: String?, commentsExtends: String): SendPdfMessage? {
            val account = HHAccount.getInstance(context).getmDoctorInfo()
            if(account != null){
                return SendPdfMessage(context, orderId, account.doctorid, commentsExtends)
            }
            return null
        }
    }
}
