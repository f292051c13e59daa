package pacs.app.galmenix.com.uikit.widget

/**
 * Goes on once the permission notice is confirmed.
 */
fun interface OnPermissionListener {
    fun onNext()
}
