package pacs.app.galmenix.com.avchat.trtc.agora

import android.content.Context
import pacs.app.galmenix.com.avchat.trtc.OnRTCListener
import pacs.app.galmenix.com.avchat.trtc.Trtc
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel

/**
 * 声网订单（fromSrtc）的通话：房间走与 Trtc 相同的引擎，切换指令用 AGORA 版本（见 ChatViewModel）。
 */
class SWRtc(context: Context, caller: Boolean, order: HHConsulationModel?, listener: OnRTCListener?) :
        Trtc(context, caller, order, listener)
