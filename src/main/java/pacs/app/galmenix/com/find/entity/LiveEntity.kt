/*
 * Models a live-stream card. create copies a FindItemInfo, turning its time into a formatted date
 * and its status code into a label, and keeps the raw status for coloring. bind loads the logo or
 * hides the icon view, fills the texts and colors the state label. doClick adds the cached phone
 * number to the link as a query parameter, then opens it with the date and logo through
 * HHBrowser.liveWeb.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.utils.HHDateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.browser.HHBrowser
import pacs.app.galmenix.com.find.data.FindItemInfo
import pacs.app.galmenix.com.utils.HHImageLoader

class LiveEntity : FindItemEntity(FindItemValue.LIVE.value) {

    var mIconUrl: String? = null;
    var mTitle: String? = null;
    var mDate: String? = null;
    var mState: String? = null;
    var mUrl: String? = null;
    var mStatus: Int? = null;

    companion object {
        fun create(data: FindItemInfo): LiveEntity {
            val live = LiveEntity();
            live.mTitle = data.name;
            // live_time is scaled by 1000 before formatting, so a value of 1,700,000,000 is passed
            // as 1,700,000,000,000; a null time becomes 0.
            live.mDate = HHDateUtils.formatTime((data.live_time ?: 0L) * 1000);
            // Status 0, 1 and 2 map to the replay, live and preview labels; a null or other status
            // leaves the label empty.
            live.mState = when (data.status) {
                0 -> "直播回放";
                1 -> "直播中";
                2 -> "直播预告";
                else -> "";
            }
            live.mIconUrl = data.logo;
            live.mUrl = data.forward;
            live.mStatus = data.status;
            return live;
        }
    }

    override fun doClick(context: Context?) {
        if (!TextUtils.isEmpty(mUrl)) {
            // phone is replaced by the query pair userMobile=<number>. When the cached number is
            // null it stays null and the URL is sent unchanged.
            var phone = HHAccountCache.getPhoneNumber();
            phone?.let {
                phone = "userMobile=$it";
            };
            var url = mUrl;
            if (phone?.isEmpty() == false) {
                url = mUrl?.let {
                    // A URL that already has a query string gets the pair after "&", otherwise
                    // after "?": for example, a/b?x=1 becomes a/b?x=1&userMobile=… and a/b becomes
                    // a/b?userMobile=….
                    if (it.contains("?"))
                        return@let "$it&$phone";
                    "$it?$phone";
                };
            }
            HHBrowser.liveWeb(context, url, mDate, mIconUrl);
        }
    }

    override fun bind(context: Context, holder: BaseViewHolder) {
        holder.getViewOrNull<QMUILinearLayout>(R.id.item_parent)?.radius =
            QMUIDisplayHelper.dp2px(context, 6);
        val imageView = holder.getViewOrNull<QMUIRadiusImageView>(R.id.live_icon);
        // A null or empty logo URL hides the icon view, so no image is loaded.
        if (TextUtils.isEmpty(mIconUrl)) {
            imageView?.visibility = View.GONE;
        } else {
            imageView?.visibility = View.VISIBLE;
            HHImageLoader.commonLoad(
                mIconUrl,
                imageView,
                R.drawable.hh_loading_icon
            );
        }
        holder.setText(R.id.title, mTitle);
        holder.setText(R.id.date, mDate);
        holder.setText(R.id.state, mState);
        // Statuses 1 and 2 (live and preview) draw the state text in blue; 0, a null status or a
        // negative status use the other color.
        if ((mStatus ?: 0) >= 1) {
            holder.setTextColorRes(R.id.state, R.color.hh_blue);
        } else {
            holder.setTextColorRes(R.id.state, R.color.hh_969696);
        }
    }
}
