/*
 * Removes the userMobile query value from a share URL before sharing, and returns the input
 * unchanged on any exception.
 */
package pacs.app.galmenix.com.wxapi

import android.net.Uri
import android.text.TextUtils
import com.orhanobut.logger.Logger

class CheckShareUrl {
    companion object {
        fun check(url: String?): String? {
            try {
                if(TextUtils.isEmpty(url) || url == null) {
                    return url
                }
                if(!url.contains("userMobile")) {
                    return url
                }
                var uri: Uri = Uri.parse(url)
                var mobile: String? = uri.getQueryParameter("userMobile")
                mobile?.let {
                    // String.replace removes every occurrence of the value, so a?userMobile=123
                    // becomes a?userMobile= and the key remains.
                    return url.replace(it, "")
                }
                return url
            } catch (e: Exception) {
                Logger.e("CheckShareUrl error:" + e.message)
                return url
            }
        }
    }
}
