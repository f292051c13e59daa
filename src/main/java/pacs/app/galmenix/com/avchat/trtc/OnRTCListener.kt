/*
 * Callback contract for call events, from failure codes and remote joins to hangup, total call
 * time and room exit.
 */
package pacs.app.galmenix.com.avchat.trtc

interface OnRTCListener {
    fun onFail(code: Long)
    fun onLoadRemoteRender(userId: String?)
    fun onAccept(userId: String?)
    fun onUserExit(userId: String?, reason: Int)
    fun onCmdMessage(cmd: String, userId: String)
    fun onHangup(type: HangupType?)
    fun onCallSuccess(totalTime: Long)
    fun onExitRoom()
}
