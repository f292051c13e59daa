/*
 * Opens EditPhotoAct for the first image path in the list; init does nothing, and the keywords and
 * listener are not read in this code.
 */
package pacs.app.galmenix.com.ocr

import android.app.Activity
import android.content.Context

class BDOcr(val listener: OnIgnoreListener?) {
    companion object {
        fun init(context: Context) {
        }
    }

    private val keywords = listOf(
            "姓名", "手机号", "住址", "身份证", "电话", "地址", "单位"
    )

    fun check(context: Activity, paths: MutableList<String>) {
        // An empty list starts nothing; the context must be an Activity because the editor is
        // started for a result.
        paths.firstOrNull()?.also {
            EditPhotoAct.start(context, it)
        }
    }

}
