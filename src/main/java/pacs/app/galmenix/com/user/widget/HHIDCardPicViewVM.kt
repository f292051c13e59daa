/*
 * State for one picture slot: its type, the picture URL or local path, and the tap callback that
 * HHIDCardPicView calls.
 */
package pacs.app.galmenix.com.user.widget

import android.webkit.URLUtil
import app.galmenix.com.hhsdk.cache.HHCacheFile
import app.galmenix.com.hhsdk.utils.HHStringUtils

/**
 * The type defaults to DoctorCardDemo.
 */
class HHIDCardPicViewVM(var type: HHCerPicViewType = HHCerPicViewType.DoctorCardDemo) {
    var url: String? = null
    var click: ((type: HHCerPicViewType) -> Unit)? = null

    /**
     * Returns "" when no URL is set and "finish" for a network URL; for anything else it reads the
     * file at that path through HHCacheFile and returns that content Base64-encoded.
     */
    fun content(): String {
        val imageURL = url
        if(imageURL == null || imageURL.isEmpty()) {
            return ""
        } else if(URLUtil.isNetworkUrl(imageURL)) {
            return "finish"
        }
        else if(!URLUtil.isNetworkUrl(imageURL)) {
            val path = HHCacheFile.getFileContent(imageURL)
            val base64 = HHStringUtils.base64(path)
            return base64
        }
        return ""
    }
}
