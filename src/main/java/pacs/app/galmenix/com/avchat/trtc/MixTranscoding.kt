/*
 * Builds a TRTC cloud transcoding config that mixes a call into one 270x480 stream. Video and
 * audio encoding settings are fixed. The layout has one full-canvas main layer and three small
 * remote tiles stacked down the right side. It reads only orderId, userId and roomId from MixData
 * and gives every mix user the same roomId.
 */
package pacs.app.galmenix.com.avchat.trtc

import com.orhanobut.logger.Logger
import com.tencent.trtc.TRTCCloudDef

import java.util.ArrayList

internal class MixTranscoding {
    companion object {
        private const val MIX_VIDEO_WIDTH = 270
        private const val MIX_VIDEO_HEIGHT = 480
        private const val MIX_REMOTE_MAX_COUNT = 3

        fun create(data: MixData): TRTCCloudDef.TRTCTranscodingConfig {
            val config = TRTCCloudDef.TRTCTranscodingConfig()
            config.appId = 1253206475 //腾讯云直播分配的 appid
            config.bizId = 21587 //腾讯云直播分配的 bizid
            config.mode = 3 // preset layout mode
            config.videoWidth = MIX_VIDEO_WIDTH
            config.videoHeight = MIX_VIDEO_HEIGHT
            config.videoBitrate = 350
            config.videoFramerate = 15
            config.videoGOP = 2
            config.audioSampleRate = 48000
            config.audioBitrate = 64
            config.audioChannels = 2

            val mixUserList = ArrayList<TRTCCloudDef.TRTCMixUser>()
            //设置 zoder;z 为图层位置序号，0 表示最底层，15 表示最顶层

            //设置混流后主播的画面位置
            var posX = 0
            var posY = 0
            // The main layer covers the whole canvas at zOrder 0, so the remote tiles at zOrders 1
            // to 3 draw on top of it. The backslashes keep Kotlin from reading $ as a template.
            var mixUser = createMixUser("\$PLACE_HOLDER_LOCAL_MAIN\$", data.roomId, 0, Position(posX, posY, MIX_VIDEO_WIDTH, MIX_VIDEO_HEIGHT))
            mixUserList.add(mixUser)

            posY = 10
            // 270 - (60 + 4) = 206, so a 54-wide tile ends at x = 260, 10 px from the right edge.
            posX = (MIX_VIDEO_WIDTH - (60 + 2 * 2))
            for (i in 0 until MIX_REMOTE_MAX_COUNT) {
                val renderIndex = i + 1
                mixUser = createMixUser("\$PLACE_HOLDER_REMOTE\$", data.roomId, renderIndex, Position(posX, posY, 54, 96))
                // Each tile moves down by its height of 96 plus a gap of 10. The tops land at 10,
                // 116 and 222, and the last tile ends at 318, inside the 480 height.
                posY += 96 + 10
                mixUserList.add(mixUser)
            }
            config.mixUsers = mixUserList
            // A null orderId or userId shows up as the text null in the stream id.
            config.streamId = "21587_${data.orderId}_${data.userId}"
            Logger.e("mix streamId ---->${config.streamId}")
            return config
        }

        private fun createMixUser(userId: String, roomId: String?, zoder: Int,
                                  position: Position): TRTCCloudDef.TRTCMixUser {
            val mixUser = TRTCCloudDef.TRTCMixUser()
            mixUser.roomId = roomId
            mixUser.userId = userId
            mixUser.zOrder = zoder
            mixUser.x = position.x
            mixUser.y = position.y
            mixUser.width = position.width
            mixUser.height = position.height
            mixUser.pureAudio = false
            mixUser.streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG
            // audio and video input
            mixUser.inputType = 1
            return mixUser
        }
    }
}
