package pacs.app.galmenix.com.uikit.widget

/**
 * 权限说明确认后继续。
 */
fun interface OnPermissionListener {
    fun onNext()
}
