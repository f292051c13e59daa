/*
 * Shares a web page link to WeChat through the Tencent OpenSDK. share() sends MESSAGE to a chat
 * session and every other type to the timeline. It builds a request from the ShareModel and sends
 * it through a newly created, registered API object; a null model sends nothing.
 */
package pacs.app.galmenix.com.wxapi

import android.content.Context
import android.graphics.BitmapFactory
import app.galmenix.com.hhsdk.utils.HHImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.uikit.widget.ShareType

object WeixinShare {

    private fun buildRequest(context: Context, shareModel: ShareModel?,
                             type: Int): SendMessageToWX.Req? {
        if (shareModel == null) return null
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareModel.url
        val msg = WXMediaMessage(webpage)
        msg.title = shareModel.tips
        msg.description = shareModel.des
        var bmp = shareModel.icon
        // Only the launcher bitmap decoded here is created by this method, so only that bitmap is
        // passed to bitmap2byte with recycle set to true; a caller's icon is passed with false.
        var recycle = false
        if(bmp == null) {
            bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            recycle = true
        }
        val thumbBmp = bmp
        msg.thumbData = HHImageUtils.bitmap2byte(thumbBmp, recycle)
        val req = SendMessageToWX.Req()
        req.message = msg
        // The current time in milliseconds serves as a time-based transaction id.
        req.transaction = System.currentTimeMillis().toString()
        req.scene = type
        return req
    }

    fun api(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false)
        api.registerApp("YOUR_WX_APP_ID")
        return api
    }

    fun share(context: Context, shareModel: ShareModel?, type: ShareType) {
        val req = buildRequest(context, shareModel, if(type == ShareType.MESSAGE) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline)
        req?.let {
            api(context).sendReq(it)
        }
    }
}
