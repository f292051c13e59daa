/*
 * Sends call-control messages to a peer as HTTP requests. Each send builds a Body stamped with the
 * cached account uuid and the current orderId, pairs it with a fromUuid/toUuid map, and passes
 * both to HHNetFetch. Settings live in mutable fields set through chainable setters, so
 * setOrderId, setExpertId and setReceiverId should run before any send; an unset orderId goes out
 * as an empty string and an unset receiver as 0. Only sendCall reports its outcome, both to the
 * caller and to HHAvChatDataController; the other sends just log.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import android.content.Context
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch
import com.android.volley.VolleyError
import com.google.common.collect.ImmutableMap
import com.orhanobut.logger.Logger
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController
import pacs.app.galmenix.com.avchat.data.HttpImMessageConfig

class Signalling(val context: Context) {
    /**
     * Put into the body, as doctorId, only by sendCall.
     */
    private var expertId: String? = null
    private var orderId: String? = null
    /**
     * Becomes toUuid; it stays 0 until setReceiverId or sendCommand changes it.
     */
    private var receiverId: Long = 0

    /**
     * source keeps its "expert" default, and doctorId stays null unless the caller sets it.
     */
    private fun createBody(command: String, orderId: String): Body {
        val body = Body(command, orderId)
        body.uuid = HHAccountCache.getCacheUUID()
        return body
    }

    /**
     * Reads receiverId at each send, so changing it between sends redirects the next message.
     */
    private fun buildUuidMap(): ImmutableMap<String, Long> {
        return ImmutableMap.of(
            "fromUuid", HHAccountCache.getCacheUUID(),
            "toUuid", receiverId
        )
    }

    fun sendCall(result: ((res: Boolean) -> Unit)?) {
        try {
            val command = TCommand.CALL.command
            val body = createBody(command, orderId ?: "")
            body.doctorId = expertId
            // The handlers capture this so the companion functions can reach context and orderId;
            // orderId is read when the response arrives, not when the request was sent.
            HHNetFetch.request(
                context, HttpImMessageConfig(buildUuidMap(), body),
                { model: HHEmptyModel? -> onCallSuccess(this, result, model) },
                { e: VolleyError? -> onCallFailed(this, result, e) }
            )
        } catch (e: Exception) {
            // If building or queueing the request throws, the error is only printed and result is
            // never invoked.
            e.printStackTrace()
        }
    }

    fun sendCancel() {
        try {
            val command = TCommand.CANCEL.command
            val body = createBody(command, orderId ?: "")
            HHNetFetch.request(
                context, HttpImMessageConfig(buildUuidMap(), body),
                ::onCancelSuccess,
                ::onCancelFailed
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendCommand(userId: String, command: String) {
        try {
            // A numeric userId such as "12345" sets receiverId to 12345 for this and later sends;
            // a non-numeric one throws here and is caught below, so nothing is sent and receiverId
            // is unchanged.
            receiverId = userId.toLong()
            val body = createBody(command, orderId ?: "")
            HHNetFetch.request(
                context, HttpImMessageConfig(buildUuidMap(), body),
                ::onCommandSuccess,
                ::onCommandFailed
            )
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
    }

    fun sendHangup() {
        try {
            // Hang-up is sent as the interrupt command.
            val command = TCommand.INTERRUPT.command
            val body = createBody(command, orderId ?: "")
            HHNetFetch.request(
                context, HttpImMessageConfig(buildUuidMap(), body),
                ::onHangupSuccess,
                ::onHangupFailed
            )
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
    }

    fun sendRefuse() {
        try {
            // Refusal is sent as REJECT_wmp, not the plain REJECT entry.
            val command = TCommand.REJECT_wmp.command
            val body = createBody(command, orderId ?: "")
            HHNetFetch.request(
                context, HttpImMessageConfig(buildUuidMap(), body),
                ::onRefuseSuccess,
                ::onRefuseFailed
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each setter returns this so calls chain, e.g.
     * Signalling(ctx).setOrderId(id).setReceiverId(uid).sendCall(cb).
     */
    fun setExpertId(expertId: String?): Signalling {
        this.expertId = expertId
        return this
    }

    fun setOrderId(orderId: String): Signalling {
        this.orderId = orderId
        return this
    }

    fun setReceiverId(id: Long): Signalling {
        this.receiverId = id
        return this
    }

    companion object {
        private fun onCallSuccess(
            signalling: Signalling,
            function: ((res: Boolean) -> Unit)?,
            model: HHEmptyModel?
        ) {
            Logger.e("HH Send Call message Success")
            // The controller is told about the successful call, with the orderId and 0, before the
            // callback receives true.
            HHAvChatDataController.getInstance(signalling.context)
                .sendCallSuccess(signalling.orderId, 0)
            function?.invoke(true)
        }

        private fun onCallFailed(
            signalling: Signalling,
            function: ((res: Boolean) -> Unit)?,
            e: VolleyError?
        ) {
            Logger.e("HH Send Call message Fail msg= ${HHNetErrorHelper.getMessage(e)}")
            // The failure path mirrors success: the controller is notified first, then the
            // callback receives false; a null callback is skipped.
            HHAvChatDataController.getInstance(signalling.context)
                .sendCallFailed(signalling.orderId, 0)
            function?.invoke(false)
        }

        /**
         * The handlers from here down only log the outcome and trigger nothing else.
         */
        private fun onCancelSuccess(model: HHEmptyModel?) {
            Logger.e("HH Send Cancel message Success")
        }

        private fun onCancelFailed(e: VolleyError?) {
            Logger.e("HH Send Cancel message Fail msg= ${HHNetErrorHelper.getMessage(e)}")
        }


        private fun onCommandSuccess(model: HHEmptyModel?) {
            Logger.e("HH Send Cancel message Success")
        }

        private fun onCommandFailed(e: VolleyError?) {
            Logger.e("HH Send Cancel message Fail msg= ${HHNetErrorHelper.getMessage(e)}")
        }

        private fun onHangupSuccess(model: HHEmptyModel?) {
            Logger.e("HH Send Cancel message Success")
        }

        private fun onHangupFailed(e: VolleyError?) {
            Logger.e("HH Send Cancel message Fail msg= ${HHNetErrorHelper.getMessage(e)}")
        }

        private fun onRefuseSuccess(model: HHEmptyModel?) {
            Logger.e("HH Send Cancel message Success")
        }

        private fun onRefuseFailed(e: VolleyError?) {
            Logger.e("HH Send Cancel message Fail msg= ${HHNetErrorHelper.getMessage(e)}")
        }
    }

}
