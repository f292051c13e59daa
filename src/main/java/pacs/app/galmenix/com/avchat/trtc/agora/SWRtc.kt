package pacs.app.galmenix.com.avchat.trtc.agora

import android.content.Context
import pacs.app.galmenix.com.avchat.trtc.OnRTCListener
import pacs.app.galmenix.com.avchat.trtc.Trtc
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel

/**
 * Calls of Agora orders (fromSrtc): the room runs on the same engine as Trtc, switch commands take the AGORA version (see ChatViewModel).
 */
class SWRtc(context: Context, caller: Boolean, order: HHConsulationModel?, listener: OnRTCListener?) :
        Trtc(context, caller, order, listener)
