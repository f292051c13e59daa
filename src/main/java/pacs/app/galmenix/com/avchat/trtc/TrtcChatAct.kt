/*
 * Runs the call screen for a consultation order. It has a calling or incoming state and an in-call
 * state, and it turns the call's signalling into visible UI changes. The call and wait launchers
 * put the order, the role and the room id into the intent. initData2 reads them, builds a
 * ChatViewModel with this activity as its OnCallListener, checks camera and microphone permission,
 * and then starts either ringing or outgoing calling. Remote commands reach onCmd from three
 * places: the NewMessage listener (filtered to this order), EventBus, and view-model callbacks.
 * The view model reports endings through onFinishVideo. mIsAccept makes the switch to the in-call
 * layout happen once until resetCallUi clears it, and callerMode and waitMode decide which
 * controls each side sees.
 */
package pacs.app.galmenix.com.avchat.trtc

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.model.HHDoctorInfo
import app.galmenix.com.hhsdk.utils.HHDateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.common.collect.ImmutableMap
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.avchat.HHAvChatTimer
import pacs.app.galmenix.com.avchat.HHChatLock
import pacs.app.galmenix.com.avchat.HHChatSoundPlayer
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController
import pacs.app.galmenix.com.avchat.trtc.base.render
import pacs.app.galmenix.com.avchat.trtc.tim.NewMessage
import pacs.app.galmenix.com.avchat.trtc.tim.TCommand
import pacs.app.galmenix.com.avchat.trtc.viewmodel.ChatViewModel
import pacs.app.galmenix.com.avchat.trtc.viewmodel.OnCallListener
import pacs.app.galmenix.com.avchat.trtc.widget.FrameVideoContainer
import pacs.app.galmenix.com.conslulation.event.HHCEventType
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.conslulation.utils.VideoPermissionUtils
import pacs.app.galmenix.com.databinding.ActivityTrtcChatLayoutBinding
import pacs.app.galmenix.com.databinding.HhAvIncomingLayoutBinding
import pacs.app.galmenix.com.databinding.HhTrtcChatingLayoutBinding
import pacs.app.galmenix.com.log.PointManager
import pacs.app.galmenix.com.uikit.HHActivity
import pacs.app.galmenix.com.utils.HHStatusBarHelper

/**
 * Receives ChatViewModel callbacks through OnCallListener, so the view model drives hang-up,
 * accept, errors and member media changes here.
 */
class TrtcChatAct : HHActivity(), OnCallListener {
    companion object {
        @JvmStatic
        fun call(activity: Activity, model: HHConsulationModel, isCaller: Boolean, roomId: String) {
            val intent = Intent(activity, TrtcChatAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("CMODEL", model)
            intent.putExtra("HH_IS_CALL", isCaller)
            intent.putExtra("ROOM_ID", roomId)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun wait(context: Context, model: HHConsulationModel, roomId: String) {
            val intent = Intent(context, TrtcChatAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("CMODEL", model)
            intent.putExtra("HH_IS_WAIT", true)
            intent.putExtra("ROOM_ID", roomId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the CMODEL extra. Its orderid is the key for every log line and for the filter on
     * incoming messages, and it falls back to an empty string when the model is null.
     */
    private var consulationModel: HHConsulationModel? = null
    private var doctorInfo: HHDoctorInfo? = null
    private var chatViewModel: ChatViewModel? = null
    /**
     * Created lazily by getTimer. It is started in startCallUi and stopped by resetCallUi and
     * exit.
     */
    private var timer: HHAvChatTimer? = null

    /**
     * True until initData2 reads the intent. It selects who reports start time, who sees caller
     * tools, and which tip text and profile are shown.
     */
    private var callerMode: Boolean = true
    private var waitMode: Boolean = false
    /**
     * Holds the delayed send-button job from startSendBtnCheck. startCallUi and exit cancel it so
     * it cannot fire after the call connects or the screen closes.
     */
    var mJob: Job? = null

    /**
     * Guards startCallUi so that a local accept click, a remote ACCEPT command and onUserAccept
     * together switch the layout and start the timer only once. resetCallUi clears it.
     */
    var mIsAccept: Boolean = false

    private lateinit var binding: ActivityTrtcChatLayoutBinding



    /**
     * Releases the call resources through exit before the activity goes away. Every closing path
     * here calls finish, so this cleanup runs for each of them.
     */
    override fun finish() {
        exit()
        HHChatSoundPlayer.instance(this).stop()
        super.finish()
    }

    /**
     * EventBus delivers this on the main thread. A REJECT_wmp event is handled exactly like a
     * remote REJECT command and ends in doHangup with OnRefuse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: HHConsulationEvent) {
        if (event.type == HHCEventType.REJECT_wmp) {
            onCmd(TCommand.REJECT.command, "")
        }
    }

    /**
     * Indexes map to views: 0 is the local small preview, 1 is the large remote area, and 2 and 3
     * are the two extra small previews. With all set, the button switches to the change-to-video
     * text and the local preview also shows audio.
     */
    override fun memberToAudio(index: Int, all: Boolean) {
        if (all) {
            showChangeVideoButton()
            showAudioMember(0)
        }
        showAudioMember(index)
    }

    /**
     * When any member returns to video, the local preview (index 0) is also shown as video and the
     * voice-switch button comes back.
     */
    override fun memberToVideo(index: Int) {
        showVoiceChangeButton()
        showVideoMember(index)
        showVideoMember(0)
    }

    /**
     * Logs the click, tells the view model to accept, and then switches layout. If the remote
     * ACCEPT arrives later, the mIsAccept guard keeps startCallUi from running twice.
     */
    fun onAcceptClick() {
        HHAvChatDataController.getInstance(this)
                .sendCommonLog(
                        consulationModel?.orderid ?: "",
                        "点击接听"
                )
        chatViewModel?.doAccept()
        startCallUi()
    }

    // Back is disabled on the call screen
    override fun onBackPressed() {}
    /**
     * Reports the connection for this order to the data controller once the view model says the
     * call succeeded.
     */
    override fun onCallSuccess() {
        HHAvChatDataController.getInstance(this)
                .connect(consulationModel?.orderid ?: "", 0)
    }

    fun onCancel() {
        chatViewModel?.doCancelClick()
    }

    /**
     * Dispatches signalling command strings; any unknown command is ignored. The plain
     * SWITCH_TO_AUDIO passes false to switchToAudio, while the WMP and AGORA variants pass true. A
     * plain SWITCH_TO_VIDEO is applied only while the local side is not in audio mode, but the WMP
     * and AGORA video variants always apply.
     */
    override fun onCmd(cmd: String, userId: String?) {
        Logger.e("onCmd ===========--------------> $cmd ====================$userId")
        when {
            cmd == TCommand.ACCEPT.command -> {
                onAcceptCommand()
            }

            cmd == TCommand.REJECT.command ||
            cmd == TCommand.REJECT_wmp.command -> {
                chatViewModel?.doHangup(HangupType.OnRefuse)
            }

            cmd == TCommand.SWITCH_TO_AUDIO.command -> {
                chatViewModel?.switchToAudio(userId, false)
            }

            cmd == TCommand.SWITCH_TO_VIDEO.command -> {
                // A null view model yields null, which is not equal to false, so the switch is
                // skipped in that case.
                if (chatViewModel?.localInAudio == false) {
                    chatViewModel?.switchToVideo(userId)
                }
            }

            cmd == TCommand.CANCEL.command -> {
                chatViewModel?.onOtherCancel()
            }

            cmd == TCommand.SWITCH_TO_AUDIO_WMP.command
                    || cmd == TCommand.SWITCH_TO_AUDIO_AGORA.command -> {
                chatViewModel?.switchToAudio(userId, true)
            }

            cmd == TCommand.SWITCH_TO_VIDEO_WMP.command
                    || cmd == TCommand.SWITCH_TO_VIDEO_AGORA.command -> {
                chatViewModel?.switchToVideo(userId)
            }

            cmd == TCommand.USER_NEW_UPLOAD.command -> {
                // Records the upload notice with this order id and then shows the badge and tip in
                // the in-call layout.
                PointManager.addCommonAction(this, "get_upload_pic_message", ImmutableMap.of("orderId", consulationModel?.orderid ?: ""))
                showUploadRequest()
            }
        }
    }

    /**
     * Unregisters from EventBus, which was registered in initView. It also releases the chat lock
     * again so the lock is freed even if the activity is destroyed without going through finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        HHChatLock.unLock()
    }

    /**
     * Shows the tip when there is one and always closes the screen.
     */
    override fun onError(tips: String?) {
        tips?.let {
            showToast(it)
        }
        finish()
    }

    override fun onFail(code: Long) {
        HHAvChatDataController.getInstance(this)
                .sendCommonLog(
                        consulationModel?.orderid ?: "",
                        "视频出现错误:$code"
                )
    }

    /**
     * A null type is treated as HangUp. ToCalling is the only branch that keeps the screen open:
     * it goes back to the calling layout. HangUp and OTHER_HANGUP send the end time first. Cancel
     * sends the cancel and logs the name of the doctor of the current account.
     */
    override fun onFinishVideo(type: HangupType?, userId: String?) {
        Logger.e("onFinishVideo ----->$type and userId--->$userId")
        val ft = type ?: HangupType.HangUp
        when (ft) {
            HangupType.HangUp -> {
                chatViewModel?.sendEndTime()
                showToast("通话已挂断")
                finish()
            }

            HangupType.OTHER_HANGUP -> {
                chatViewModel?.sendEndTime()
                showToast("对方已挂断")
                finish()
            }

            HangupType.OnRefuse -> {
                showToast("对方已拒绝")
                HHAvChatDataController.getInstance(this)
                        .sendCommonLog(consulationModel?.orderid ?: "", "对方拒绝接听视频！")
                finish()
            }

            HangupType.OnOtherCancel -> {
                showToast("对方已取消呼叫")
                finish()
            }

            HangupType.OnBusy -> {
                showToast("对方在通话中")
                finish()
            }

            HangupType.ToCalling -> resetCallUi()
            HangupType.Cancel -> {
                showToast("通话已取消")
                chatViewModel?.sendCancel()
                HHAvChatDataController.getInstance(this)
                        .sendCommonLog(
                                consulationModel?.orderid ?: "",
                                "${HHAccount.getInstance(this)?.getmDoctorInfo()?.name ?: ""}取消呼叫"
                        )
                finish()
            }
        }
    }

    fun onHandUp() {
        chatViewModel?.doHangupClick()
    }

    fun onInfoClick() {
        openInfoDrawer()
    }

    /**
     * Logs the click, refuses through the view model, and closes right away without waiting for a
     * callback.
     */
    fun onRefuseClick() {
        HHAvChatDataController.getInstance(this)
                .sendCommonLog(
                        consulationModel?.orderid ?: "",
                        "点击拒绝"
                )
        chatViewModel?.doRefuse()
        finish()
    }

    /**
     * 1007 matches the request made in initData2. The result passes only if the grant array is
     * non-empty and every entry is granted, so an empty array counts as a denial. For example,
     * camera granted with audio denied goes to alertPermission, which closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1007) {
            var pass = grantResults.isNotEmpty()
            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    pass = false
                    break
                }
            }
            if (pass) {
                initCallUi()
            } else {
                alertPermission()
            }
        }
    }

    /**
     * Sends the call message. For orders that are not family orders the button is then hidden, so
     * it works once. A null view model gives null rather than false, so the button stays visible.
     */
    fun onSendMessageClick() {
        chatViewModel?.sendCallMessage(true)
        if (chatViewModel?.isFamilyOrder == false) {
            binding.hhSendMessageBtn.visibility = View.GONE
        }
    }

    fun onSendTestClick() {
        HHAvChatDataController.getInstance(this)
                .sendCommonLog(consulationModel?.orderid, "医助测试完成")
    }

    /**
     * Toggles the local media based on localInAudio. With a null view model the else branch runs
     * and only the UI switches to audio mode.
     */
    fun onSwitchAudio() {
        if (chatViewModel?.localInAudio == true) {
            chatViewModel?.local2Video(true)
            switchToVideoMode()
        } else {
            chatViewModel?.local2Audio(true)
            switchToAudioMode()
        }
    }

    fun onSwitchCamera() {
        chatViewModel?.switchCamera()
    }

    fun onUpdateTipClick() {
        PointManager.addCommonAction(this, "click_toast_tips", ImmutableMap.of("orderId", consulationModel?.orderid ?: ""))
        openInfoDrawer()
    }

    override fun onUserAccept(userId: String?) {
        onAcceptCommand()
    }

    override fun toast(string: String) {
        showCenteredToast(string)
    }
    /**
     * Inflates the binding only once, so repeated calls return the same binding that every other
     * method reads.
     */
    override fun createViewBinding(): ViewBinding {
        if (!::binding.isInitialized) {
            binding = ActivityTrtcChatLayoutBinding.inflate(layoutInflater)
        }
        return binding
    }


    /**
     * Reads the role first, because initVideoRender builds the view model with callerMode, and
     * initCallUi needs that view model. A missing or wrongly typed CMODEL extra leaves the model
     * null.
     */
    override fun initData2() {
        super.initData2()
        callerMode = intent.getBooleanExtra("HH_IS_CALL", true)
        waitMode = intent.getBooleanExtra("HH_IS_WAIT", false)
        if (waitMode) callerMode = false
        consulationModel = intent.getSerializableExtra("CMODEL") as? HHConsulationModel
        doctorInfo = consulationModel?.doctor
        initVideoRender()
        if (VideoPermissionUtils.havePermission(this)) {
            initCallUi()
        } else {
            // Requests only the permissions still missing. The result comes back in
            // onRequestPermissionsResult under code 1007.
            val videoPermissions = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            )
            val per = mutableListOf<String>()
            for (p in videoPermissions) {
                if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                    per.add(p)
                }
            }
            if (per.isNotEmpty()) {
                ActivityCompat.requestPermissions(this, per.toTypedArray(), 1007)
            } else {
                initCallUi()
            }
        }
        // The expert profile is shown only for the callee; showWaitExpertInfo then also requires
        // waitMode.
        chatViewModel?.getExpertInfo { if (it && !callerMode) showWaitExpertInfo() }

        HHAvChatDataController.getInstance(this)
                .sendCommonLog(consulationModel?.orderid ?: "", "打开呼叫界面")
        updateActionButtons()

    }

    /**
     * Wires the clicks and sets the outgoing default: cancel shown, accept row hidden. initCallUi
     * reverses this in wait mode. The EventBus registration and the lock taken here are undone in
     * onDestroy and exit.
     */
    override fun initView() {
        binding.run {
            chattingLayout.hangUpBtn.setOnClickListener {onHandUp()}
            callingLayout.cancel.setOnClickListener {onCancel()}
            chattingLayout.switchAudioBtn.setOnClickListener {onSwitchAudio()}
            chattingLayout.switchCameraBtn.setOnClickListener {onSwitchCamera()}
            chattingLayout.infoBtn.setOnClickListener {onInfoClick()}
            chattingLayout.updateTipBtn.setOnClickListener {onUpdateTipClick()}
            callingLayout.refuseBtn.setOnClickListener {onRefuseClick()}
            callingLayout.acceptBtn.setOnClickListener {onAcceptClick()}
            hhSendMessageBtn.setOnClickListener {onSendMessageClick()}
            sendTestBtn.setOnClickListener {onSendTestClick()}
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            HHStatusBarHelper.translucent(this@TrtcChatAct)
            callingLayout.acceptLayout.visibility = View.GONE
            callingLayout.cancel.visibility = View.VISIBLE
            bottomDrawer.setCloseListener {swipeDrawer.closeDrawer()}
            // On drawer status 2 the bottom controls are forced visible, and their auto-hide is
            // rescheduled.
            swipeDrawer.setOnDrawerChange { _, status, _ ->
                if (status == 2) toggleBottomControl(true)
            }
            swipeDrawer.setBottomDragOpen(false)
        }

        EventBus.getDefault().register(this)
        HHChatLock.lock()
    }


    /**
     * Shows a centred denial toast, logs the failed permission check for the order, and closes the
     * screen.
     */
    private fun alertPermission() {
        Toast.makeText(this, "您拒绝了权限，无法发起视频", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
        HHAvChatDataController.getInstance(this)
                .sendCommonLog(consulationModel?.orderid ?: "", "获取音视频权限失败")
        finish()
    }

    /**
     * Creates the timer on first use. Because exit and resetCallUi also go through here, a timer
     * may be created only to be stopped. onHeart sends a heartbeat for the order, and onTimer
     * writes the formatted elapsed seconds into the time label.
     */
    private fun getTimer(): HHAvChatTimer? {
        if (timer == null) {
            timer = HHAvChatTimer(object : HHAvChatTimer.OnTimer {
                override fun onHeart() {
                    HHAvChatDataController.getInstance(this@TrtcChatAct)
                            .sendHeart(consulationModel?.orderid, 0)
                }

                override fun onTimer(second: Long) {
                    binding.chattingLayout.timeText.text = HHDateUtils.formatTimeFromLong(second)
                }
            })
        }
        return timer
    }

    /**
     * In wait mode it only waits, shows the accept row and the wait info, and hides the tip and
     * cancel. Otherwise it starts the view model. A caller gets the send-button check after 10 s;
     * a family-order callee gets it at once and also sees the test button.
     */
    private fun  initCallUi(){
        binding.run {
            if (waitMode) {
                chatViewModel?.onlyWait()
                hhTips.visibility = View.GONE
                callingLayout.acceptLayout.visibility = View.VISIBLE
                callingLayout.cancel.visibility = View.GONE
                HHAvChatDataController.getInstance(this@TrtcChatAct).sendCommonLog(consulationModel?.orderid
                        ?: "", "收到呼叫消息，响铃等待中")
                callingLayout.waitInfoLayout.visibility = View.VISIBLE
                callingLayout.callingTipLayout.visibility = View.GONE
            } else {
                chatViewModel?.startRun()
                val content = getWaitTipText()
                if (callerMode) {
                    startSendBtnCheck(true)
                } else if (chatViewModel?.isFamilyOrder == true) {
                    startSendBtnCheck(false)
                    sendTestBtn.setVisibility(View.VISIBLE)
                }
                hhTips.text = content
                setHhTipsVisible(true)
            }

        }

    }

    private  fun onCallStarted(){
        startCallUi()
    }

    /**
     * Shared by the remote ACCEPT command and onUserAccept. It stops the calling sound before
     * switching to the in-call layout.
     */
    private fun onAcceptCommand(){
        chatViewModel?.mRtc?.stopCallingSound()
        onCallStarted()
    }

    /**
     * Picks one of three tips: the caller gets the expert-wait tip, a family-order callee gets the
     * family-doctor tip, and any other callee gets the doctor-wait tip.
     */
    private  fun getWaitTipText() : String{
        return if (callerMode) getString(R.string.hh_video_expert_wait_tip)
        else if (chatViewModel?.isFamilyOrder == true) getString(R.string.hh_video_family_order_doctor_wait_tip)
        else getString(R.string.hh_video_doctor_wait_tip)
    }

    private fun showWaitExpertInfo(){
        if (waitMode) showExpertWait(chatViewModel?.mExpertInfo)
    }


    /**
     * Hands the render the four containers: the local small preview, the large remote area and two
     * extra small previews. The message listener forwards a command only when the message's
     * orderId equals this order's id. A message with a null body or a null command is ignored.
     */
    private fun initVideoRender(){
        val roomId = intent.getStringExtra("ROOM_ID")
        chatViewModel = ChatViewModel(this, consulationModel, callerMode, roomId)
        chatViewModel?.setListener(this)
        chatViewModel?.mRtc?.render?.run {
            val small = findViewById<FrameVideoContainer>(R.id.small_size_preview_layout)
            val large = findViewById<FrameLayout>(R.id.large_size_preview_container)
            val right1 = findViewById<FrameVideoContainer>(R.id.small_size_preview_layout_1)
            val right2 = findViewById<FrameVideoContainer>(R.id.small_size_preview_layout_2)
            initRender(small, large, right1, right2)
        }
        NewMessage.getInstance(this)
                .addNewMessageListener { userId, body, _ ->
                    body?.run {
                        command?.let {cmd ->
                            if (TextUtils.equals(orderId, consulationModel?.orderid)) {
                                onCmd(cmd, userId)
                            }
                        }
                    }
                }
    }

    /**
     * Runs once per accept. Only the caller reports the start time. The pending send-button job is
     * cancelled, the layouts are swapped, the timer starts, and a tap on the in-call area toggles
     * the controls. The local preview shrinks to a corner.
     */
    private fun startCallUi(){
        if (!mIsAccept) {
            mIsAccept = true
            if (callerMode) HHAvChatDataController.getInstance(this)
                    .startTime(consulationModel?.orderid, 0)
            mJob?.cancel()
            binding.run {
                callingLayout.root.visibility = View.GONE
                chattingLayout.root.visibility = View.VISIBLE
                getTimer()?.start()
                scheduleBottomHide()
                chattingLayout.root.setOnClickListener { toggleBottomControl(false) }
                bottomDrawer.setData(consulationModel)
                setLocalViewSmall()
                setHhTipsVisible(false)

            }

            if (callerMode && chatViewModel?.isFamilyOrder == true) {
                setSendButtonVisible(false)
            }
        }

    }

    /**
     * Each view is raised in turn, so the last one passed ends up on top.
     */
    private fun bringViewsToFront(vararg views: View) {
        views.forEach {
            it.bringToFront()
        }
    }

    /**
     * Reverses startCallUi for the ToCalling case. Clearing mIsAccept lets a later accept switch
     * the layout again. The calling views are raised after setLocalViewFullscreen, because that
     * method brings the previews to the front and would otherwise cover them.
     */
    private fun resetCallUi(){
        mIsAccept = false
        binding.run {
            callingLayout.callingTipLayout.visibility = View.VISIBLE
            callingLayout.root.visibility = View.VISIBLE
            chattingLayout.root.visibility = View.GONE
            callingLayout.cancel.visibility = View.VISIBLE
            hhTips.visibility = View.VISIBLE
            hhSendMessageBtn.visibility = View.VISIBLE

        }

        getTimer()?.stop()
        setHhTipsVisible(true)
        if (callerMode && chatViewModel?.isFamilyOrder == true) {
            setSendButtonVisible(true)
        }
        setLocalViewFullscreen()
        binding.run {
            bringViewsToFront(callingLayout.root, callingLayout.cancel, hhTips, hhSendMessageBtn)
        }
    }

    private fun setSendButtonVisible(visible : Boolean){

    }

    /**
     * The caller hides the camera switch and shows the caller tools; the callee does the opposite.
     * showVoiceChangeButton calls this, so a return to video restores the role's buttons.
     */
    private fun updateActionButtons() {
        binding.run {
            if (callerMode) {
                chattingLayout.switchCameraBtn.visibility = View.GONE
                chattingLayout.callerTools.visibility = View.VISIBLE
            } else {
                chattingLayout.switchCameraBtn.visibility = View.VISIBLE
                chattingLayout.callerTools.visibility = View.GONE
            }
        }

    }

    /**
     * Uses INVISIBLE rather than GONE, so the tip keeps its space in the layout when hidden.
     */
    private fun setHhTipsVisible(visible : Boolean){
        binding.run {
            hhTips.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

    }

    /**
     * Runs in lifecycleScope, so the job ends with the activity. withDelay gives 10000 ms for the
     * caller and 0 for the family-order callee, and the job is stored in mJob.
     */
    private fun startSendBtnCheck(withDelay: Boolean){
        mJob = lifecycleScope.launch {
            delay(if (withDelay) 10000 else 0)
            withContext(Dispatchers.Main) {
                setSendButtonVisible(true)
            }
        }
    }

    /**
     * A null info leaves the name and photo unchanged. The photo is loaded with a centre crop.
     */
    private fun showDoctorInfo(info: HHDoctorInfo?){
        info?.run {
            binding.run {
                chattingLayout.doctorName.text = name
                Glide.with(this@TrtcChatAct).load(photourl).apply(RequestOptions().centerCrop()).into(chattingLayout.doctorPhoto)
            }

        }

    }

    /**
     * Shrinks the local preview to a 120×160 dp corner box with 14 dp end margin and 40 dp top
     * margin. On a density of 3 that is 360×480 px. This applies only when the params are
     * RelativeLayout ones, and any exception is logged instead of thrown.
     */
    private fun setLocalViewSmall(){
        try {
            binding.run {
                val lp = smallSizePreviewLayout.layoutParams as? RelativeLayout.LayoutParams
                lp?.width = QMUIDisplayHelper.dp2px(this@TrtcChatAct, 120)
                lp?.height = QMUIDisplayHelper.dp2px(this@TrtcChatAct, 160)
                lp?.marginEnd = QMUIDisplayHelper.dp2px(this@TrtcChatAct, 14)
                lp?.topMargin = QMUIDisplayHelper.dp2px(this@TrtcChatAct, 40)
                if (lp != null) smallSizePreviewLayout.layoutParams = lp
                smallSizePreviewLayout.bringToFront()
                smallSizePreviewLayout1.bringToFront()
                smallSizePreviewLayout2.bringToFront()

            }

        } catch (e: Exception) {
            Logger.e("updateLocalSize error:" + e.message)
        }
    }

    /**
     * Stretches the local preview to match its parent with zero margins, and raises all three
     * previews.
     */
    private fun setLocalViewFullscreen(){
        try {
            binding.run {
                val lp = smallSizePreviewLayout.layoutParams as? RelativeLayout.LayoutParams
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.marginEnd = QMUIDisplayHelper.dp2px(this@TrtcChatAct, 0)
                lp?.topMargin = QMUIDisplayHelper.dp2px(this@TrtcChatAct, 0)
                if (lp != null) smallSizePreviewLayout.layoutParams = lp
                smallSizePreviewLayout.bringToFront()
                smallSizePreviewLayout1.bringToFront()
                smallSizePreviewLayout2.bringToFront()

            }

        } catch (e: Exception) {
            Logger.e("updateLocalSize error:" + e.message)
        }
    }

    /**
     * With auto true, the controls are always shown and their hide is rescheduled. With auto
     * false, a tap toggles them: a visible bar hides with no reschedule, and a hidden bar shows
     * and gets a new 15 s hide.
     */
    private fun toggleBottomControl(auto: Boolean){
        binding.run {
            val state = if (!auto) chattingLayout.bottomControl.visibility == View.VISIBLE else false
            chattingLayout.bottomControl.visibility = if (state) View.GONE else View.VISIBLE
            if (!state) scheduleBottomHide()

        }

    }

    /**
     * Kept as fields so that removeCallbacks matches the same Runnable that was posted earlier.
     */
    private var bottomHideTask = Runnable { hideBottomControl() }
    var updateTipHide = Runnable { hideUpdateTip() }

    private fun hideBottomControl(){
        binding.run {
            chattingLayout.bottomControl.visibility = View.GONE

        }

    }

    private fun hideUpdateTip(){
        binding.run {
            chattingLayout.updateTip.visibility = View.GONE

        }

    }

    /**
     * Removing the old callback before posting restarts the 15000 ms countdown instead of stacking
     * several hides.
     */
    private fun scheduleBottomHide(){
        binding.run {
            chattingLayout.bottomControl.removeCallbacks(bottomHideTask)
            chattingLayout.bottomControl.postDelayed(bottomHideTask, (15 * 1000).toLong())

        }

    }

    /**
     * Shows the change-to-video button, puts the local preview into audio, and tells the view
     * model that everyone is in audio.
     */
    private fun switchToAudioMode(){
        showChangeVideoButton()
        showAudioMember(0)
        chatViewModel?.allInAudio()
    }

    /**
     * Restores the voice button and the local video, then asks the view model to refresh the video
     * users.
     */
    private fun switchToVideoMode(){
        showVoiceChangeButton()
        showVideoMember(0)
        chatViewModel?.videoUserRefresh()
    }

    /**
     * The camera switch is hidden while in audio, because there is no local video to flip.
     */
    private fun showChangeVideoButton(){
        binding.run {
            chattingLayout.switchAudioBtn.setText(R.string.hh_av_change_video)
            chattingLayout.switchCameraBtn.visibility = View.GONE

        }

    }

    private fun showVoiceChangeButton(){
        binding.run {
            chattingLayout.switchAudioBtn.visibility = View.VISIBLE
            updateActionButtons()
            chattingLayout.switchAudioBtn.setText(R.string.hh_av_change_voice)

        }

    }

    /**
     * Shows the upload badge and tip, forces the controls visible, and hides only the tip after 10
     * s. The badge stays until openInfoDrawer clears it.
     */
    private fun showUploadRequest(){
        binding.run {
            chattingLayout.uploadBadge.visibility = View.VISIBLE
            chattingLayout.updateTip.visibility = View.VISIBLE
            toggleBottomControl(true)
            scheduleUpdateTipHide()

        }

    }

    private fun scheduleUpdateTipHide(){
        binding.run {
            chattingLayout.updateTip.removeCallbacks(updateTipHide)
            chattingLayout.updateTip.postDelayed(updateTipHide, (10 * 1000).toLong())

        }

    }

    /**
     * A null profile leaves the wait text and photo as they are.
     */
    private fun showExpertWait(expertInfo: HHDoctorInfo?){
        binding.run {
            if (expertInfo != null) {
                callingLayout.waitTipText.text = getString(R.string.hh_av_accept_show_for_wait, expertInfo.name ?: "")
                val url = expertInfo.photourl
                loadPhoto(url)
            }

        }

    }

    /**
     * Uses the same index map as memberToAudio. Index 1 hides the audio info and shows the large
     * remote area; indexes outside 0 to 3 are ignored.
     */
    private fun showVideoMember(index: Int){
        when (index) {
            0 -> binding.smallSizePreviewLayout.onVideo()
            1 -> {
                binding.chattingLayout.audioInfoLayout.visibility = View.GONE
                findViewById<View>(R.id.large_size_preview_container).visibility = View.VISIBLE
            }
            2 -> binding.smallSizePreviewLayout1.onVideo()
            3 -> binding.smallSizePreviewLayout2.onVideo()
        }

    }

    /**
     * For index 1 the profile depends on the role: the caller shows the order's doctor, and the
     * callee shows the expert info from the view model.
     */
    private fun showAudioMember(index: Int){
        when (index) {
            0 -> binding.smallSizePreviewLayout.onAudio(null, "")
            1 -> {
                binding.chattingLayout.audioInfoLayout.visibility = View.VISIBLE
                findViewById<View>(R.id.large_size_preview_container).visibility = View.GONE
                if (callerMode) showDoctorInfo(doctorInfo)
                else showDoctorInfo(chatViewModel?.mExpertInfo)
            }
            2 -> binding.smallSizePreviewLayout1.onAudio(null, "")
            3 -> binding.smallSizePreviewLayout2.onAudio(null, "")
        }

    }

    /**
     * Loads the expert photo on the incoming layout with a centre crop; a null url is passed to
     * Glide unchanged.
     */
    private fun loadPhoto(url: String?){
        binding.run {
            Glide.with(this@TrtcChatAct).load(url).apply(RequestOptions().centerCrop()).into(callingLayout.expertPhoto)

        }

    }

    /**
     * Called from finish. It stops the timer, clears the NewMessage listener, releases the view
     * model, cancels the send-button job and releases the chat lock.
     */
    private fun exit(){
        getTimer()?.stop()
        NewMessage.getInstance(this).clearListener()
        chatViewModel?.release()
        mJob?.cancel()
        HHChatLock.unLock()
    }

    /**
     * Clears the upload badge and tip, and toggles the drawer. patientCode.toString() on a null
     * patient or code gives the text "null".
     */
    private fun openInfoDrawer(){
        binding.run {
            chattingLayout.uploadBadge.visibility = View.GONE
            chattingLayout.updateTip.visibility = View.GONE
            swipeDrawer.toggleDrawer(4, false, true)
            bottomDrawer.onOpen(consulationModel?.orderid ?: "", consulationModel?.patient?.patientCode.toString())

        }

    }
}

// 布局绑定中的视图在本页的叫法
private val ActivityTrtcChatLayoutBinding.chattingLayout get() = chatingLayout
private val ActivityTrtcChatLayoutBinding.callingLayout get() = incomingLayout
private val ActivityTrtcChatLayoutBinding.smallSizePreviewLayout get() = smallPreviewLayout
private val ActivityTrtcChatLayoutBinding.smallSizePreviewLayout1 get() = smallPreviewLayout1
private val ActivityTrtcChatLayoutBinding.smallSizePreviewLayout2 get() = smallPreviewLayout2
private val ActivityTrtcChatLayoutBinding.swipeDrawer get() = drawer
private val ActivityTrtcChatLayoutBinding.bottomDrawer get() = bottomLayout
private val ActivityTrtcChatLayoutBinding.hhTips get() = tipsView
private val ActivityTrtcChatLayoutBinding.hhSendMessageBtn get() = sendMessageButton
private val ActivityTrtcChatLayoutBinding.sendTestBtn get() = sendTestButton
/**
 * The same aliasing applied to the in-call layout's views.
 */
private val HhTrtcChatingLayoutBinding.hangUpBtn get() = handUp
private val HhTrtcChatingLayoutBinding.switchAudioBtn get() = voice
private val HhTrtcChatingLayoutBinding.switchCameraBtn get() = change
private val HhTrtcChatingLayoutBinding.infoBtn get() = bingli
private val HhTrtcChatingLayoutBinding.callerTools get() = bingliContainer
private val HhTrtcChatingLayoutBinding.uploadBadge get() = bingliNew
private val HhTrtcChatingLayoutBinding.updateTip get() = tvAvHint
private val HhTrtcChatingLayoutBinding.updateTipBtn get() = updateHintClick
private val HhTrtcChatingLayoutBinding.timeText get() = timeLabel
private val HhTrtcChatingLayoutBinding.doctorPhoto get() = doctorIcon
private val HhTrtcChatingLayoutBinding.audioInfoLayout get() = audioLayout
/**
 * The same aliasing for the incoming layout. Its doctorIcon is a separate view from the in-call
 * layout's doctorIcon.
 */
private val HhAvIncomingLayoutBinding.acceptBtn get() = accept
private val HhAvIncomingLayoutBinding.refuseBtn get() = refuse
private val HhAvIncomingLayoutBinding.acceptLayout get() = callingBottom
private val HhAvIncomingLayoutBinding.callingTipLayout get() = headerInfo
private val HhAvIncomingLayoutBinding.waitInfoLayout get() = waitCallInfoLayout
private val HhAvIncomingLayoutBinding.expertPhoto get() = doctorIcon
private val HhAvIncomingLayoutBinding.waitTipText get() = doctorName
