/*
 * Share targets offered by ShareDialog: a message or the timeline.
 */
package pacs.app.galmenix.com.uikit.widget

enum class ShareType {
    MESSAGE, TIME_LINE
}
