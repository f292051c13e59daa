/*
 * Holds the title, link, description and optional thumbnail for one share.
 */
package pacs.app.galmenix.com.wxapi

import android.graphics.Bitmap
import java.io.Serializable

class ShareModel(val tips: String?, val url: String?, val des: String?, val icon:Bitmap?= null): Serializable
