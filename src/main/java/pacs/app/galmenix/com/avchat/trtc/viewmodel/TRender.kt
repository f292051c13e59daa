/*
 * Implements Render on top of the TRTC SDK, always going through the shared TRTCCloud instance.
 * initRender creates one TXCloudVideoView for the local stream and three for remote streams, and
 * attaches each one to its frame so that it fills the frame. showLocal sets fill render mode and
 * starts the camera preview in the local view, and startLocal only delegates to it. Remote views
 * are bound per user id to the big stream and stopped the same way. initRender has to run first,
 * because showLocal returns silently while localRender is null.
 */
package pacs.app.galmenix.com.avchat.trtc.viewmodel

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import pacs.app.galmenix.com.avchat.trtc.base.Render
import pacs.app.galmenix.com.avchat.trtc.widget.FrameVideoContainer

class TRender(override var context: Context) : Render {

    override var localRender: TXCloudVideoView? = null
    override var remoteRender: TXCloudVideoView? = null
    override var remoteRender2: TXCloudVideoView? = null
    override var remoteRender3: TXCloudVideoView? = null

    /**
     * The first remote view goes straight into the plain FrameLayout, while the other three go
     * into the videoFrame child of their FrameVideoContainer.
     */
    override fun initRender(localFrame: FrameVideoContainer, remoteFrame: FrameLayout,remote2Frame: FrameVideoContainer,remote3Frame: FrameVideoContainer) {
        localRender = TXCloudVideoView(context)
        localFrame.videoFrame.addView(localRender, matchParentParams())

        remoteRender = TXCloudVideoView(context)
        remoteFrame.addView(remoteRender, matchParentParams())

        remoteRender2 = TXCloudVideoView(context)
        remote2Frame.videoFrame.addView(remoteRender2, matchParentParams())

        remoteRender3 = TXCloudVideoView(context)
        remote3Frame.videoFrame.addView(remoteRender3, matchParentParams())
    }

    override fun showLocal() {
        try {
            // Returns quietly if initRender has not run; any exception from the SDK calls is
            // printed and swallowed.
            val txCloudVideoView = localRender ?: return
            val tRTCRenderParams = TRTCCloudDef.TRTCRenderParams()
            tRTCRenderParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
            TRTCCloud.sharedInstance(txCloudVideoView.context).setLocalRenderParams(tRTCRenderParams)
            TRTCCloud.sharedInstance(txCloudVideoView.context).startLocalPreview(true, txCloudVideoView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startLocal() {
        showLocal()
    }

    override fun startRemoteRender(userId: String, remote: View?) {
        var render = remote ?: return
        // A view that is not a TXCloudVideoView is ignored, since startRemoteView renders into
        // that type.
        if (render is TXCloudVideoView) {
            render.visibility = View.VISIBLE
            // 设置显示模式 RenderMode（填充）
            val param = TRTCCloudDef.TRTCRenderParams()
            param.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
            TRTCCloud.sharedInstance(render.context).setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, param)
            TRTCCloud.sharedInstance(render.context).startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, render)
        }
    }

    override fun stopLocal() {
        TRTCCloud.sharedInstance(context).stopLocalPreview()
    }

    /**
     * Uses the big stream type, matching startRemoteRender; a null userId is passed on as it is.
     */
    override fun stopRemoteRender(userId: String?) {
        TRTCCloud.sharedInstance(context).stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
    }
}
