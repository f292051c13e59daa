/*
 * Manages the IM SDK user session entirely through companion functions. Login state comes from
 * V2TIMManager's loginUser, so login and logout return early without calling the SDK when it is
 * already in the target state. autoLogin takes the cached signature and logs in as the cached
 * account uuid, and it ignores the result.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import android.content.Context
import android.text.TextUtils
import app.galmenix.com.hhsdk.account.HHAccountCache
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlin.jvm.JvmStatic

class HHRtcAccount {
    companion object {
        /**
         * Lazily creates one instance under the companion's lock; the class holds no members of
         * its own beyond this companion.
         */
        @Synchronized
        fun getInstance(): HHRtcAccount? {
            if (instance == null) {
                instance = HHRtcAccount()
            }
            return instance
        }

        @JvmStatic
        fun isLogin(): Boolean {
            // A null or empty loginUser counts as logged out.
            return !TextUtils.isEmpty(V2TIMManager.getInstance().loginUser)
        }

        @JvmStatic
        fun logout() {
            if (!isLogin()) return
            // Both outcomes are ignored, so callers get no signal about how the logout went.
            V2TIMManager.getInstance().logout(object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(p0: Int, p1: String?) {
                }
            })
        }

        @JvmStatic
        fun login(userSign: String?, callback: OnLoginCallback?) {
            // When already logged in, success is reported at once with null tips, and no SDK call
            // is made.
            if (isLogin()) {
                callback?.onResult(true, null)
                return
            }
            val loginModel = HHAccountCache.getLoginModel()
            V2TIMManager.getInstance()
                .login(loginModel.uuid.toString(), userSign, object : V2TIMCallback {
                    override fun onSuccess() {
                        callback?.onResult(true, null)
                    }

                    override fun onError(p0: Int, p1: String?) {
                        callback?.onResult(false, p1)
                    }
                })
        }

        private var instance: HHRtcAccount? = null

        fun autoLogin(context: Context) {
            try {
                // With no cached signature, nothing is attempted; any exception, including one
                // from the cache lookup, is logged and swallowed.
                val sign = HHAccountCache.getTrtcSign(context) ?: return
                login(sign, object : OnLoginCallback {
                    override fun onResult(result: Boolean, tips: String?) {
                    }
                })
            } catch (e: Exception) {
                Logger.e("autoLogin error:${e.message}")
            }
        }
    }
}
