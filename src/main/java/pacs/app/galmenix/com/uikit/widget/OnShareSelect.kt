/*
 * Callback that receives the share target chosen in ShareDialog.
 */
package pacs.app.galmenix.com.uikit.widget

interface OnShareSelect {
    fun onShareType(type: ShareType)
}
