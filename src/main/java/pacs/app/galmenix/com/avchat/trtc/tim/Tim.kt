/*
 * Starts the IM SDK and routes incoming messages. init registers a connection listener that only
 * logs, initialises the SDK, adds a message listener, then starts an automatic login and resets
 * NewMessage. Incoming messages more than 80 seconds behind server time are dropped; custom
 * messages go to NewMessage with the sender id, and unread ones are marked read. checkLoginState
 * retries the automatic login after a delay if the SDK reports a logged-out state, using a shared
 * background coroutine scope.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import android.content.Context
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Tim {
    companion object {
        /**
         * A process-wide scope on the Default dispatcher; nothing here cancels it, so launched
         * work outlives whoever called.
         */
        val scope = CoroutineScope(Job() + Dispatchers.Default)

        @JvmStatic
        fun init(context: Context) {
            try {
                val config = V2TIMSDKConfig()
                // SDK logging is switched off, and connection events are logged by the listener
                // below instead.
                config.logLevel = V2TIMSDKConfig.V2TIM_LOG_NONE
                // Added before initSDK, so it is already in place when the SDK starts connecting.
                V2TIMManager.getInstance()
                    .addIMSDKListener(object : V2TIMSDKListener() {
                        override fun onConnectSuccess() {
                            super.onConnectSuccess()
                            Logger.e("onConnectSuccess")
                        }

                        override fun onConnecting() {
                            super.onConnecting()
                            Logger.e("onConnecting")
                        }

                        override fun onConnectFailed(code: Int, error: String?) {
                            super.onConnectFailed(code, error)
                            Logger.e("onConnectFailed code=$code and error=$error")
                        }
                    })
                // Tencent IM SDKAppID
                V2TIMManager.getInstance().initSDK(context, 0, config)
                V2TIMManager.getMessageManager()
                    .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                        override fun onRecvNewMessage(msg: V2TIMMessage) {
                            try {
                                val serverTime = V2TIMManager.getInstance().serverTime
                                val messageTime = msg.timestamp
                                Logger.e(
                                    "serverTime ----->$serverTime" + "     " +
                                            "messageTime ---->" + messageTime + "  current --->" + System.currentTimeMillis() / 1000
                                )
                                // Both times are in seconds, as the current-time log shows. E.g.
                                // serverTime 1000 with timestamp 915 gives 85, which is dropped,
                                // while 930 gives 70, which is kept. A dropped message is also
                                // never marked read, because this return comes before that step.
                                if (serverTime - messageTime > 80) {
                                    Logger.e("message time is long drop it")
                                    return
                                }
                                //消息格式 Tim 格式的 custom message
                                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                    // The raw custom payload bytes are forwarded as they arrive,
                                    // without decoding, together with the peer's user id.
                                    val uuid = msg.userID
                                    NewMessage.getInstance(context).onMessageReceived(uuid, msg.customElem.data)
                                }
                                //已读数据必须上报
                                if (!msg.isRead) {
                                    // Marks by the sender's id with no callback, so a failed mark
                                    // goes unnoticed.
                                    V2TIMManager.getMessageManager()
                                        .markC2CMessageAsRead(msg.userID, null)
                                }
                            } catch (e: Exception) {
                                // An exception ends handling of this one message only; the
                                // listener stays registered for later ones.
                                Logger.e("onRecvNewMessage error:${e.message}")
                            }
                        }
                    })
                // Login is asynchronous and does nothing if no signature is cached, so the reset
                // below runs without waiting for it to finish.
                HHRtcAccount.autoLogin(context)
                NewMessage.getInstance(context).reset()
            } catch (e: Exception) {
                Logger.e("TIM INIT ERROR:${e.message}")
            }
        }

        fun checkLoginState(context: Context) {
            scope.launch {
                // Waits 1600 ms, then only the LOGOUT status triggers autoLogin, so a session that
                // is logged in or still logging in is left alone.
                delay(1600L)
                try {
                    if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                        HHRtcAccount.autoLogin(context)
                    }
                } catch (e: Exception) {
                    Logger.e("checkLoginState error:${e.message}")
                }
            }
        }
    }
}
