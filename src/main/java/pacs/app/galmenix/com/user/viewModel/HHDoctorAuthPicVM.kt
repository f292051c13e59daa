/*
 * Holds one verification picture, a local file path or a network URL, plus its slot type. content
 * turns it into the value save sends, and an empty url gives an empty string, which save counts as
 * no picture.
 */
package pacs.app.galmenix.com.user.viewModel

import android.webkit.URLUtil

import app.galmenix.com.hhsdk.cache.HHCacheFile
import app.galmenix.com.hhsdk.utils.HHStringUtils

class HHDoctorAuthPicVM(var url: String? = null,
                        var type: HHDoctorAuthPicType = HHDoctorAuthPicType.CardUrl) {

    // Remote images are marked as already uploaded; local files are sent as base64
    fun content(): String {
        if(url?.isEmpty() == true){
            return ""
        }
        if(URLUtil.isNetworkUrl(url ?: "")){
            return "finish"
        }
        if(URLUtil.isNetworkUrl(url ?: "").not()){
            return HHStringUtils.base64(HHCacheFile.getFileContent(url ?: ""))
        }
        return ""
    }

}
