/*
 * Receives a login outcome; on failure tips holds the SDK's error text, on success it is null.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

interface OnLoginCallback {
    fun onResult(result: Boolean, tips: String?)
}
