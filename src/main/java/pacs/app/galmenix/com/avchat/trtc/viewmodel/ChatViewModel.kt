/*
 * Runs one side of a video consultation call. It picks an Rtc engine, keeps the list of room
 * members, passes engine callbacks to an OnCallListener, sends signalling messages and reports
 * room entry and exit. Construction binds the room; startCalling or onlyWait begins the call;
 * onCallSuccess and onLoadRemoteRender add members and assign render views; onUserExit removes
 * members and rearranges the views. doHangup, onExitRoom and onHangup share the callSucceeded,
 * exited and hangupJob state, so the listener is normally told about a hangup once.
 */
package pacs.app.galmenix.com.avchat.trtc.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.model.HHDoctorInfo
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.google.common.collect.ImmutableMap
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.avchat.HHChatSoundPlayer
import pacs.app.galmenix.com.avchat.RoomMember
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController
import pacs.app.galmenix.com.avchat.data.HHGetDoctorInfoDC
import pacs.app.galmenix.com.avchat.data.model.HHDoctorInfoModel
import pacs.app.galmenix.com.avchat.trtc.HangupType
import pacs.app.galmenix.com.avchat.trtc.OnRTCListener
import pacs.app.galmenix.com.avchat.trtc.Trtc
import pacs.app.galmenix.com.avchat.trtc.agora.SWRtc
import pacs.app.galmenix.com.avchat.trtc.base.Rtc
import pacs.app.galmenix.com.avchat.trtc.base.render
import pacs.app.galmenix.com.avchat.trtc.tim.Signalling
import pacs.app.galmenix.com.avchat.trtc.tim.TCommand
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.expert.list.request.HHExpertInfoConfig

class ChatViewModel(val context: Context, val model: HHConsulationModel?, private val isCaller: Boolean, roomId: String?) : OnRTCListener {
    /**
     * Assigned during construction by initRtc, which chooses SWRtc when the model reports fromSrtc
     * and Trtc otherwise.
     */
    var mRtc: Rtc? = null
    private var listener: OnCallListener? = null
    var mExpertInfo: HHDoctorInfo? = null

    /**
     * The member shown in the main remoteRender view. onLoadRemoteRender sets it for any index
     * other than 2 or 3, and handleMemberLeave moves it to index 1.
     */
    private var focusUserId: String? = null
    /**
     * True only after joinUser sees the order's doctor join. handleMemberLeave reads it when the
     * last remote member leaves.
     */
    private var doctorJoined = false
    /**
     * Stored by doHangup and read later by notifyHangup, which can run from the delayed job or
     * from onExitRoom.
     */
    private var hangupType: HangupType? = null
    private var hangupJob: Job? = null
    /**
     * Chooses between an immediate and a delayed hangup notice, and gates the leave report.
     */
    private var callSucceeded = false
    private var exited = false

    /**
     * The receiver id starts as doctorUuid, or 0 if it is missing. getExpertInfo, sendCallMessage
     * and sendHangupSignal may later overwrite it.
     */
    private val signalling by lazy {
        Signalling(context).apply {
            setOrderId(model?.orderid ?: "")
                    .setReceiverId(model?.doctorUuid?.toLong() ?: 0L)
                    .setExpertId(getExpertId())
        }
    }
    private val roomMember: RoomMember = RoomMember()
    /**
     * Filled asynchronously by joinUser, so a lookup can miss a member whose info has not arrived
     * yet.
     */
    private var doctorInfoMap = HashMap<String, HHDoctorInfoModel>()
    private val doctorInfoDc by lazy { HHGetDoctorInfoDC(context) }
    var localInAudio = false

    init {
        // mRtc must exist before the room id is bound, so initRtc runs first.
        initRtc()
        mRtc?.bindRoomId(roomId)
    }

    internal fun showToast(tips: String) {
        Toast.makeText(context, tips, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    /**
     * The local preview is shown even when the call cannot start. Without a cached sign, the
     * listener gets an error and no call is started.
     */
    private fun startCalling() {
        mRtc?.render?.showLocal()
        val sign = HHAccountCache.getTrtcSign(context)
        if (!TextUtils.isEmpty(sign)) {
            mRtc?.startCall()
        } else {
            Logger.e("TRTC Sign is null")
            listener?.onError("腾讯签名为空，无法视频，请重新登录重试")
        }
    }

    /**
     * leaveIndex is -1 when the member was not in the list. A size of 1 or less means no remote
     * member is left.
     */
    private fun handleMemberLeave(uuid: String, leaveIndex: Int) {
        //退出成员是最后一个，结束视频
        mRtc?.render?.stopRemoteRender(uuid)
        if (roomMember.getMemberSize() <= 1) {
            val model = doctorInfoMap[uuid]
            // The call finishes with ToCalling, rather than a full hangup, only when the doctor
            // never joined and the leaving member's info has hasAid.
            if (!doctorJoined && model != null && model.hasAid) {
                listener?.onFinishVideo(HangupType.ToCalling, uuid)
            } else {
                doHangup(HangupType.OTHER_HANGUP)
                HHChatSoundPlayer.instance(context).playHandUp()
            }
            return
        } else {
            // Views are hidden by member count. With 3 members, remoteRender3 is hidden; with 2,
            // remoteRender2 is hidden as well.
            val size = roomMember.getMemberSize()
            if (size < 4) {
                mRtc?.render?.remoteRender3?.visibility = View.GONE
                if (size < 3) {
                    mRtc?.render?.remoteRender2?.visibility = View.GONE
                }
            }

            // Size is at least 2 here, so index 1 exists and becomes the new main-view member.
            if (uuid == focusUserId) {
                //浮窗退出了,找到下一个成员显示
                val nextId = roomMember.mUserList[1]
                mRtc?.render?.stopRemoteRender(nextId)
                focusUserId = nextId
                mRtc?.render?.remoteRender?.let {
                    mRtc?.render?.startRemoteRender(nextId, it)
                }
            }

            //离开成员位于前三位且剩余三人时重新布局
            if (leaveIndex < 3 && size == 3) {
                val nextId2 = roomMember.mUserList[2]
                mRtc?.render?.stopRemoteRender(nextId2)
                mRtc?.render?.remoteRender2?.let {
                    mRtc?.render?.startRemoteRender(nextId2, it)
                }
            }
        }
    }

    private fun initRtc() {
        mRtc = if (model?.fromSrtc() == true) {
            SWRtc(context, isCaller, model, this)
        } else {
            Trtc(context, isCaller, model, this)
        }

    }

    /**
     * Only tells the listener. Stored video states stay unchanged.
     */
    fun allInAudio() {
        roomMember.mUserList.forEachIndexed { index, s ->
            listener?.memberToAudio(index, true)
        }
    }

    fun doAccept() {
        startCalling()
    }

    fun doCancelClick() {
        doHangup(HangupType.Cancel)
    }

    /**
     * Sounds stop and the room is exited before the type is stored. After a successful call,
     * notification waits up to 5 s for onExitRoom, which cancels the job and notifies first. The
     * hangup signal is sent in both cases.
     */
    fun doHangup(type: HangupType) {
        HHChatSoundPlayer.instance(context).stop()
        mRtc?.stopCallingSound()
        mRtc?.exitRoom()
        hangupType = type
        if (!callSucceeded) {
            notifyHangup()
        } else {
            hangupJob = GlobalScope.launch(Dispatchers.Main) {
                delay(5000)
                if (!exited) {
                    notifyHangup()
                }
            }
        }
        sendHangupSignal()
    }

    /**
     * Goes through this class's own onHangup, so the listener callback and the leave report run
     * together.
     */
    private fun notifyHangup() {
        onHangup(hangupType)
    }

    fun doHangupClick() {
        doHangup(HangupType.HangUp)
    }

    /**
     * 拒绝接听
     */
    fun doRefuse() {
        mRtc?.refuse()
        signalling.sendRefuse()
    }

    /**
     * Scans expertList from the end and takes the last entry whose serviceType is "Temp". Example:
     * [A Temp, B, C Temp] gives C. If no entry matches, or the id is empty, it falls back to
     * model.expertid.
     */
    private fun getExpertId(): String? {
        val list = model?.orderService?.expertList
        var expertId: String? = null
        if (list != null) {
            val it: ListIterator<HHDoctorInfo> = list.listIterator(list.size)
            while (it.hasPrevious()) {
                val info = it.previous()
                if (TextUtils.equals(info.serviceType, "Temp")) {
                    expertId = info.expertid
                    break
                }
            }
        }
        return if (!TextUtils.isEmpty(expertId)) {
            expertId
        } else model?.expertid
    }

    /**
     * Runs on the callee side only, and result is never invoked for the caller. On success,
     * signalling is retargeted to the expert's uuid.
     */
    fun getExpertInfo(result: ((Boolean) -> Unit)?) {
        if (isCaller) {
            return
        }
        val expertId = getExpertId()
        val config = HHExpertInfoConfig(ImmutableMap
                .of("expert_id", expertId ?: ""))
        HHNetFetch.request<HHDoctorInfo>(context, config, {
            signalling.setReceiverId(it.uuid)
            mExpertInfo = it
            result?.invoke(true)
        }, {
            Logger.e("get expert info error:" + HHNetErrorHelper.getMessage(it))
            result?.invoke(false)
        })
    }

    val isFamilyOrder: Boolean
    get() = model?.isFamilyOrder() == true


    /**
     * 视频转音频
     *
     * @param sendCmd 是否需要给房间成员发送切换指令
     */
    fun local2Audio(sendCmd: Boolean) {
        // With sendCmd, every listed member gets the switch command that matches the engine type,
        // the Agora variant for SWRtc.
        mRtc?.switch2Audio(sendCmd)
        //本地进入音频模式
        localInAudio = true
        listener?.toast(context.getString(R.string.hh_av_switch_audio_model))
        //发送切换音频模式指令
        if (sendCmd) {
            var cmd = TCommand.SWITCH_TO_AUDIO_WMP
            if (mRtc is SWRtc) {
                cmd = TCommand.SWITCH_TO_AUDIO_AGORA
            }
            sendCommandToAll(cmd.command)
        }

    }


    /**
     * Unlike local2Audio, this shows no toast.
     */
    fun local2Video(sendCmd: Boolean) {
        mRtc?.switch2Video(sendCmd)
        localInAudio = false
        if (sendCmd) {
            var cmd = TCommand.SWITCH_TO_VIDEO_WMP
            if (mRtc is SWRtc) {
                cmd = TCommand.SWITCH_TO_VIDEO_AGORA
            }
            sendCommandToAll(cmd.command)
        }
    }

    override fun onAccept(userId: String?) {
        listener?.onUserAccept(userId)
    }

    /**
     * The logged-in user is added as a member first, so this side appears in the list. The entry
     * report is sent before callSucceeded is set. The caller then sends the call message without a
     * success toast.
     */
    override fun onCallSuccess(time: Long) {
        HHAccountCache.getLoginModel()?.let {
            joinUser(it.uuid.toString())
        }

        //上报成功进入房间
        reportUserEnterRoom()

        callSucceeded = true
        if (isCaller) {
            sendCallMessage(false)
            listener?.onCallSuccess()
        }
    }

    /**
     * Duplicate uuids are not added again, but doctor info is fetched on every call. doctorJoined
     * needs the uuid to equal doctorUuid and the logged-in doctor id to equal model.expertid. A
     * null doctorid leaves same false.
     */
    private fun joinUser(uuid: String) {
        if (!roomMember.contains(uuid)) {
            roomMember.add(uuid)
        }
        //获取成员医生信息
        doctorInfoDc.getDoctorInfo(uuid) { model -> if (model != null) doctorInfoMap.put(uuid, model) }
        //判断是不是医生加入
        val info = HHAccount.getInstance(context).getmDoctorInfo()
        var same = false
        info.doctorid?.let { same = it == model?.expertid }
        if (uuid == model?.doctorUuid && same) {
            doctorJoined = true
            HHAvChatDataController.getInstance(context).userAndDoctorIn(model?.orderid ?: "")
        }
    }

    /**
     * 收到指令
     */
    override fun onCmdMessage(cmd: String, userId: String) {
        listener?.onCmd(cmd, userId)
    }

    /**
     * Marks the exit so a pending delayed hangup job cannot notify a second time.
     */
    override fun onExitRoom() {
        exited = true
        hangupJob?.cancel()
        notifyHangup()
    }

    /**
     * Shows the error on the main thread, then hangs up with Cancel after 1 s.
     */
    override fun onFail(code: Long) {
        listener?.onFail(code)

        GlobalScope.launch {
            withContext(Dispatchers.Main) { showToast("开启视频出错，错误代码：$code") }
            delay(1000)
            withContext(Dispatchers.Main) { doHangup(HangupType.Cancel) }
        }
    }

    /**
     * The listener gets an empty uuid. A leave is reported only if the call had succeeded.
     */
    override fun onHangup(type: HangupType?) {
        Logger.e("do onHangup Listener")
        HHChatSoundPlayer.instance(context).playHandUp()
        listener?.onFinishVideo(type, "")
        //上报离开房间
        reportUserLeaveRoom()
    }

    /**
     * State 1 marks video on, and switchToAudio uses -1 for off. Index 2 maps to remoteRender2 and
     * index 3 to remoteRender3. Any other index, including indices above 3, goes to the main view
     * and takes focus.
     */
    override fun onLoadRemoteRender(userId: String?) {
        Logger.e("onLoadRemoteRender == $userId")
        userId?.let {
            joinUser(it)
            roomMember.setVideoState(it, 1)
            var view: View? = null
            when (roomMember.getMemberIndex(it)) {
                2 -> view = mRtc?.render?.remoteRender2
                3 -> view = mRtc?.render?.remoteRender3
                else -> {
                    view = mRtc?.render?.remoteRender
                    focusUserId = it
                }
            }
            if (view != null) {
                view.visibility = View.VISIBLE
                mRtc?.render?.startRemoteRender(userId, view)
            }
        }
    }

    fun onOtherCancel() {
        doHangup(HangupType.OnOtherCancel)
    }

    override fun onUserExit(userId: String?, reason: Int) {
        if (userId != null) {
            removeMember(userId)
        }
        Logger.e("do onRemote User Exit")
    }

    /**
     * An unknown uuid still reaches handleMemberLeave, with index -1, so a hangup can follow.
     */
    private fun removeMember(uuid: String) {
        val has = roomMember.contains(uuid)
        var leaveIndex = -1
        if (has) {
            leaveIndex = roomMember.getMemberIndex(uuid)
            roomMember.remove(uuid)
        }
        handleMemberLeave(uuid, leaveIndex)
    }

    fun onlyWait() {
        mRtc?.playCallingSound()
        mRtc?.render?.showLocal()
    }


    fun release() {
        mRtc?.release()
    }

    /**
     * For a family order on the callee side, the call goes to patientUuid. A failure always shows
     * a toast; success shows one only when needTips is set.
     */
    fun sendCallMessage(needTips: Boolean = false) {
        if (isFamilyOrder && !isCaller) {
            signalling.setReceiverId(model?.patientUuid ?: 0)
        }
        signalling.sendCall {
            if (it) {
                if (needTips) {
                    showToast("已成功通知对方接听")
                }
            } else {
                showToast("通知失败，对方可能无法加入视频")
            }
        }
    }

    fun sendCancel() {
        signalling.sendCancel()
    }

    /**
     * 上报结束时间
     */
    fun sendEndTime() {
        // Only the caller reports, and the second argument is fixed at 0.
        if (isCaller) {
            HHAvChatDataController.getInstance(context).endTime(model?.orderid ?: "", 0)
        }
    }

    fun setListener(listener: OnCallListener) {
        this.listener = listener
    }

    fun startRun() {
        startCalling()
    }

    fun stopLocalPreview() {
        mRtc?.render?.stopLocal()
    }

    fun switchCamera() {
        mRtc?.switchCamera()
    }

    /**
     * When checkAll finds every member closed, the local side switches to audio without sending
     * commands. An unknown member gets no listener call.
     */
    fun switchToAudio(userId: String?, checkAll: Boolean) {
        roomMember.setVideoState(userId ?: "", -1)
        val leaveIndex = roomMember.getMemberIndex(userId)

        var allClose = false
        if (checkAll) {
            allClose = roomMember.isAllClose()
            Log.i("asher", "switchToAudio - $leaveIndex -- $allClose")
            if (allClose) {
                local2Audio(false)
            }
        }
        if (leaveIndex >= 0) {
            listener?.memberToAudio(leaveIndex, allClose)
        }
    }

    /**
     * Leaves local audio mode without broadcasting, because the switch came from a remote member.
     */
    fun switchToVideo(userId: String?) {
        roomMember.setVideoState(userId ?: "", 1)
        val leaveIndex = roomMember.getMemberIndex(userId)
        if (leaveIndex >= 0) {
            listener?.memberToVideo(leaveIndex)
        }

        if (localInAudio) {
            local2Video(false)
        }
    }

    /**
     * Re-sends memberToVideo for every member whose stored state is 1.
     */
    fun videoUserRefresh() {
        roomMember.mUserList.forEachIndexed { index, s ->
            val state = roomMember.memberVideoState[s]
            if (state != null && state == 1) {
                listener?.memberToVideo(index)
            }
        }
    }

    /**
     * Sends to every entry in the member list, including the local user's uuid once it has been
     * added.
     */
    private fun sendCommandToAll(command: String) {
        roomMember.mUserList.forEach {
            signalling.sendCommand(it, command)
        }
    }

    /**
     * Uses the same receiver rule as sendCallMessage.
     */
    private fun sendHangupSignal() {
        if (isFamilyOrder && !isCaller) {
            signalling.setReceiverId(model?.patientUuid ?: 0)
        }
        signalling.sendHangup()
    }

    private fun reportUserEnterRoom() {
        HHAvChatDataController.getInstance(context).userEnterRoom(model?.orderid ?: "",
                HHAccount.getInstance(context)?.getmDoctorInfo()?.name ?: "")
    }

    /**
     * Skipped when the call never succeeded, because no entry was reported.
     */
    private fun reportUserLeaveRoom() {
        if (callSucceeded) {
            HHAvChatDataController.getInstance(context)
                    .userLeaveRoom(model?.orderid ?: "",
                            HHAccount.getInstance(context)?.getmDoctorInfo()?.name ?: "")
        }
    }
}
