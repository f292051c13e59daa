/*
 * Declares the call-control operations a call engine provides: room binding, ringing, starting and
 * ending calls, audio and video switching, and access to its Render.
 */
package pacs.app.galmenix.com.avchat.trtc.base

import android.text.TextUtils
import app.galmenix.com.hhsdk.account.HHAccountCache

interface Rtc {
    fun bindRoomId(roomId: String?)
    /**
     * Compares the id against the cached account UUID as text, so a null userId always returns
     * false.
     */
    fun isSelf(userId: String?): Boolean = TextUtils.equals(
        userId,
        HHAccountCache.getCacheUUID().toString()
    )
    fun playCallingSound()
    fun stopCallingSound()
    fun startCall()
    fun accept()
    fun refuse()
    fun exitRoom()
    fun switch2Video(sendCmd : Boolean)
    fun switch2Audio(sendCmd : Boolean)
    fun switchCamera()
    fun release()
    fun getRender(): Render
    fun startMix()
}

/**
 * Lets callers write rtc.render instead of rtc.getRender().
 */
val Rtc.render: Render get() = getRender()
