/*
 * Serializable, immutable pair of a command string and its tip text.
 */
package pacs.app.galmenix.com.avchat.trtc

import java.io.Serializable

internal class NotificationContent(val command: String, val tips: String) : Serializable
