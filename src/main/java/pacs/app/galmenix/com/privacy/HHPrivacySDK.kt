/*
 * Static entry points for opening protocol pages, showing a confirmation dialog and clearing a
 * stored agreement flag. Protocol pages go through userProtocol to HHBrowserAct, which builds the
 * page address from the pid and ref. The dialog is delegated to HHConfirmPrivacyDialog, and the
 * reset deletes one key from HHPrivacySharedPreferences.
 */
package pacs.app.galmenix.com.privacy

import android.content.Context

import pacs.app.galmenix.com.privacy.browser.HHBrowserAct
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences
import pacs.app.galmenix.com.privacy.config.HHProtocolRef
import pacs.app.galmenix.com.privacy.dialog.HHBaseDialog
import pacs.app.galmenix.com.privacy.dialog.HHConfirmPrivacyDialog

/**
 * description: 隐私协议管理SDK
 */
class HHPrivacySDK {

    companion object {

        /**
         * 隐私协议 (d2d)
         * pid = 10397
         */
        fun privacyProtocol(context: Context, title: String?) {
            // Uses a fixed pid with the D2D ref; a null title lets the loaded page supply its own.
            userProtocol(context, title, "10397", HHProtocolRef.D2D)
        }

        /**
         * 用户私有协议
         * ref: 协议访问来源
         */
        fun userProtocol(
            context: Context, title: String?,
            pid: String, ref: HHProtocolRef = HHProtocolRef.D2D
        ) {
            HHBrowserAct.browser(context, title, pid, ref)
        }

        /**
         * 重置隐私状态
         */
        fun resetPrivacyState(context: Context){
            // After this, getValue for this key returns null until it is set again.
            HHPrivacySharedPreferences.remove(context, "hh_agree_protocol")
        }

        fun alertPrivacy(
            context: Context, title: String?,
            content: String,
            pid: String,
            listener: HHBaseDialog.HHConfirmListener
        ) {
            // The callee takes pid before content, unlike the parameter order of this method.
            HHConfirmPrivacyDialog.showDialog(context, title, pid, content, listener)
        }

    }


}
