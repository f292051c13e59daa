package pacs.app.galmenix.com.avchat.trtc

/**
 * Passed to OnRTCListener.onHangup, which also accepts null.
 */
enum class HangupType {
    Cancel, // 主动取消
    HangUp, // 主动挂断
    OTHER_HANGUP, // 对方主动取消
    OnRefuse, // 对方拒接
    OnBusy, // 对方忙
    OnOtherCancel, // 其他人取消
    ToCalling
}
