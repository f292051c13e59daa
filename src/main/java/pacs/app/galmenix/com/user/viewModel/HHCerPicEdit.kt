/*
 * Compresses one picture for a certificate edit and passes the path of the first compressed file
 * to the constructor's callback, or shows the error message on failure. A null or empty path does
 * nothing, and progress shows only while compression runs.
 */
package pacs.app.galmenix.com.user.viewModel

import android.content.Context
import android.text.TextUtils

import pacs.app.galmenix.com.media.image.HHImageCompress
import pacs.app.galmenix.com.uikit.HHUIViewModel

class HHCerPicEdit(context: Context,private val callback: ((String) -> Unit)? = null) : HHUIViewModel(context) {

    fun edit(filePath: String?){
        if(TextUtils.isEmpty(filePath)) {
            return
        }
        val items = arrayListOf<String>(filePath ?: "")
        showProgress()
        val compress = HHImageCompress(mContext)
        compress.setDelAfterCompress(false)
        compress.compress(items, object: HHImageCompress.HHImageCompressListener{
            override fun onSuccess(files: ArrayList<String>) {
                dismissProgress()
                callback?.invoke(files[0])
            }

            override fun onError(error: String) {
                dismissProgress()
                errorTips(error)
            }
        })
    }
}
