/*
 * Callbacks a call view model reports through: member audio or video switches by index,
 * acceptance, failures, errors, toasts, hang-up, success and commands.
 */
package pacs.app.galmenix.com.avchat.trtc.viewmodel

import pacs.app.galmenix.com.avchat.trtc.HangupType

interface OnCallListener {
    fun memberToAudio(index: Int, all: Boolean)
    fun memberToVideo(index: Int)
    fun onUserAccept(userId: String?)
    fun onFail(code: Long)
    fun onError(tips: String?)
    fun toast(string: String)
    fun onFinishVideo(type: HangupType?, userId: String?)
    fun onCallSuccess()
    fun onCmd(cmd: String, userId: String?)
}
