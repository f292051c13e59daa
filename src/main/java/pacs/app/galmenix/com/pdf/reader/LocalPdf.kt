package pacs.app.galmenix.com.pdf.reader

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * A local PDF shared from another app: mPath is a readable file path (copied to the cache directory when no path can be had).
 */
class LocalPdf(private val activity: Activity) {
    var mPath: String? = null
        private set

    fun refresh(path: String) {
        mPath = path
    }

    fun copy(act: Activity, uri: Uri) {
        var name = "${System.currentTimeMillis()}.pdf"
        act.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." }?.let { n -> name = n }
        }
        val dir = File(act.cacheDir, "pdf").apply { mkdirs() }
        val out = File(dir, name)
        act.contentResolver.openInputStream(uri)?.use { input ->
            out.outputStream().use { input.copyTo(it) }
            mPath = out.absolutePath
        }
    }
}
