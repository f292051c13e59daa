/*
 * Declares what a call screen's renderer must provide: one local view and three remote views, all
 * bound to their containers by initRender, with start, stop and show hooks for the local preview
 * and start and stop hooks for each remote user's stream.
 */
package pacs.app.galmenix.com.avchat.trtc.base

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import pacs.app.galmenix.com.avchat.trtc.widget.FrameVideoContainer

interface Render {
    var context: Context
    val localRender: View?
    val remoteRender: View?
    val remoteRender2: View?
    val remoteRender3: View?

    fun initRender(
        localFrame: FrameVideoContainer,
        remoteFrame: FrameLayout,
        remote2Frame: FrameVideoContainer,
        remote3Frame: FrameVideoContainer
    )

    fun startLocal()
    fun stopLocal()
    fun showLocal()
    fun startRemoteRender(userId: String, remote: View?)
    fun stopRemoteRender(userId: String?)
    /**
     * Default helper that builds new layout params on each call, filling a RelativeLayout parent
     * in both width and height.
     */
    fun matchParentParams(): RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )
}
