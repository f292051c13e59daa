/*
 * Runs one audio/video call over the shared TRTCCloud instance. startCall builds entry parameters
 * from cached account data and the bound room id, then enters the room. TRTC callbacks are
 * forwarded to the OnRTCListener, and the caller side also plays a ringing sound and schedules
 * stream mixing once entry succeeds. Custom commands travel both ways as UTF-8 bytes on command id
 * 1. release detaches this object from the SDK and drops the listener, so later events reach no
 * one.
 */
package pacs.app.galmenix.com.avchat.trtc

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.galmenix.com.hhsdk.account.HHAccountCache
import com.orhanobut.logger.Logger
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pacs.app.galmenix.com.avchat.HHChatSoundPlayer
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController
import pacs.app.galmenix.com.avchat.trtc.base.Render
import pacs.app.galmenix.com.avchat.trtc.base.Rtc
import pacs.app.galmenix.com.avchat.trtc.tim.TCommand
import pacs.app.galmenix.com.avchat.trtc.viewmodel.TRender
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import java.nio.charset.Charset

/**
 * description  腾讯云rtc
 */
open class Trtc(private val context: Context, private val caller: Boolean, private val order: HHConsulationModel?,
           private var listener: OnRTCListener?) : TRTCCloudListener(), Rtc {

    /**
     * Created on first access, and that first access also registers this object as the SDK
     * listener through createCloud.
     */
    private val cloud: TRTCCloud by lazy { createCloud() }
    private var roomId: String? = null
    private var frontCamera = true
    private var render: TRender = TRender(context)
    private val  callingSound: CallingSound by  lazy { CallingSound(context) }

    private fun createCloud(): TRTCCloud {
        val trtcCloud = TRTCCloud.sharedInstance(context)
        trtcCloud.setListener(this)
        TRTCCloud.setLogCompressEnabled(true)
        return trtcCloud!!
    }

    override fun getRender(): Render {
        return render
    }

    override fun playCallingSound() {
        // Stops the other sound player first so two sounds never play at once.
        HHChatSoundPlayer.instance(context).stop()
        callingSound.start()
    }

    override fun stopCallingSound() {
        callingSound.stop()
    }

    override fun bindRoomId(roomId: String?) {
        this.roomId = roomId
    }

    /**
     * A callee reaches this through accept, so only the caller rings. bindRoomId must run first,
     * or the room id stays null.
     */
    override fun startCall() {
        if (caller) playCallingSound()
        // The !! on the next line throws if no signature is cached.
        val sign = HHAccountCache.getTrtcSign(context)
        val params = createParams(sign!!)
        // -1 marks an id that is not a usable number. For example, "1234" becomes roomId 1234,
        // while "abc" fails toInt, stays -1 and goes to strRoomId. A negative number such as "-5"
        // or a null id also goes to strRoomId.
        var roomInt = -1
        try {
            if (roomId != null) roomInt = roomId!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (roomInt >= 0) {
            params.roomId = roomInt
        } else {
            params.strRoomId = this.roomId
        }
        joinRoom(params)
    }

    private fun createParams(sign: String): TRTCCloudDef.TRTCParams {
        val model = HHAccountCache.getLoginModel()
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = 1400073238
        // The user id is the cached login uuid as text; it is also what the entry log records.
        params.userId = "${model.uuid}"
        params.userSig = sign
        return params
    }

    private fun joinRoom(params: TRTCCloudDef.TRTCParams) {
        val qosParam = TRTCCloudDef.TRTCNetworkQosParam()
        // Network preference is set before enterRoom so it applies from the start of the session.
        qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH //为流畅优先
        cloud.setNetworkQosParam(qosParam)
        HHAvChatDataController.getInstance(context).sendCommonLog(order?.orderid
                ?: "订单号为空", "（腾讯）开始进房（${params.userId}）")
        // The second argument, 0, selects the room scene.
        cloud.enterRoom(params, 0)
    }

    override fun switch2Video(sendCmd: Boolean) {
        render.startLocal()
    }

    /**
     * The peer is told only when sendCmd is true, so only the side that starts the switch sends
     * the command.
     */
    override fun switch2Audio(sendCmd: Boolean) {
        render.stopLocal()
        if (sendCmd) sendCustomCommand(TCommand.SWITCH_TO_AUDIO.command)
    }

    override fun exitRoom() {
        cloud.exitRoom()
    }

    override fun switchCamera() {
        // Starts true, so the first call passes false and selects the rear camera.
        frontCamera = !frontCamera
        cloud.deviceManager.switchCamera(frontCamera)
    }

    override fun onEnterRoom(result: Long) {
        super.onEnterRoom(result)
        Logger.e("onEnterRoom callback ----->$result")
        // In TRTC a positive result is the entry time in milliseconds, and a negative one is an
        // error code. On success the microphone starts and mixing is scheduled.
        if (result > 0) {
            listener?.onCallSuccess(result)
            startLocalAudio2()
            startMix()
        } else {
            listener?.onFail(result)
        }
    }

    private fun startLocalAudio2() {
        cloud.startLocalAudio(2)
    }

    /**
     * The error code is widened to Long and reported through the same onFail used for failed
     * entry. Exceptions thrown by the listener are logged here, not propagated.
     */
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
        try {
            Logger.e("onError msg---->$errMsg and code---->$errCode")
            listener?.onFail(errCode.toLong())
        } catch (ex: Exception) {
            Logger.e("onError:" + ex.message)
        }
    }

    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        Logger.e("onExitRoom reason ---->$reason")
        listener?.onExitRoom()
        HHAvChatDataController.getInstance(context)
                .sendCommonLog(order?.orderid ?: "订单号为空", "（腾讯）退出房间")
    }

    override fun onFirstAudioFrame(userId: String?) {
        Logger.e("onFirstAudioFrame:get user first audio userId--->${userId!!}")
    }

    override fun onRemoteUserEnterRoom(userId: String?) {
        super.onRemoteUserEnterRoom(userId)
        listener?.onAccept(userId)
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
        Logger.e("onUserExit called ================== ")
        // With no listener to decide what to do, this side leaves the room itself.
        if (listener != null) {
            listener?.onUserExit(userId, reason)
        } else
            cloud.exitRoom()
    }

    /**
     * When remote video appears, the listener decides where to render it. When it disappears, the
     * render stops directly here.
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
        if (!isSelf(userId)) {
            if (available) {
                listener?.onLoadRemoteRender(userId)
            } else {
                render.stopRemoteRender(userId)
            }
        }
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        Logger.e("onUserAudioAvailable ----->$userId available ---->$available")
    }

    override fun onConnectionLost() {

    }

    override fun onRecvCustomCmdMsg(userId: String?, cmdId: Int, seq: Int, message: ByteArray?) {
        // Only command id 1 is handled, matching sendCustomCommand. Empty text or a null sender is
        // dropped.
        if (cmdId == 1 && message != null) {
            try {
                val strMsg = String(message, Charset.forName("UTF-8"))
                if (!TextUtils.isEmpty(strMsg)) {
                    listener?.let {
                        if (userId != null)
                            it.onCmdMessage(strMsg, userId)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun sendCustomCommand(cmd: String) {
        try {
            // The two true flags ask the SDK for reliable and ordered delivery.
            cloud.sendCustomCmdMsg(1, cmd.toByteArray(Charset.forName("UTF-8")), true, true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {}

    /**
     * Only local cleanup happens here; the room is not exited.
     */
    override fun refuse() {
        //拒绝后的主动操作
        stopCallingSound()
        render.stopLocal()
    }

    /**
     * Does not exit the room. Call exitRoom first if this side is still inside.
     */
    override fun release() {
        stopCallingSound()
        cloud.setListener(null)
        listener = null
    }

    override fun accept() {
        startCall()
    }

    override fun startMix() {
        try {
            // Only the caller configures mixing. It runs in a GlobalScope coroutine after 1000 ms
            // and builds MixData from the order id, cached uuid, doctor uuid and room id.
            if (caller) {
                GlobalScope.launch {
                    delay(1000)
                    val md = MixData(order?.orderid, "${HHAccountCache.getCacheUUID()}", order?.doctorUuid, roomId)
                    val config = MixTranscoding.create(md)
                    cloud.setMixTranscodingConfig(config)
                    Logger.e("startMix config success")
                }
            }
        } catch (ex: Exception) {
            Logger.e("startMix error:" + ex.message)
        }
    }

    override fun onMicDidReady() {

    }
}
