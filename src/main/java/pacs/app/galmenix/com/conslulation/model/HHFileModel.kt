/*
 * File name and size. fileSize divides size by 1024, so 2048 shows as "2.00M". Zero size is
 * hidden.
 */
package pacs.app.galmenix.com.conslulation.model

import java.io.Serializable

class HHFileModel : Serializable {
    var name: String? = null
    var size: Float = 0f

    fun fileSize(): String {
        return String.format("%.2fM", size / 1024)
    }

    fun showFileSize(): Boolean {
        return size > 0
    }
}
