/*
 * Holds a recruitment card built from a FindItemInfo. create maps brief to the indication text,
 * remark to the stages text and forward to the link. bind fills these three texts on a card with
 * 6dp rounded corners. doClick passes the link to HHBrowser.web.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.browser.HHBrowser
import pacs.app.galmenix.com.find.data.FindItemInfo

// 招募
class RecruitEntity : FindItemEntity(FindItemValue.RECRUIT.value) {

    var mTitle: String? = null;
    var mIndication: String? = null;
    var mStages: String? = null;
    var mUrl: String? = null;

    companion object {
        fun create(data: FindItemInfo): RecruitEntity {
            var entity = RecruitEntity();
            entity.mTitle = data.name;
            entity.mIndication = data.brief;
            entity.mStages = data.remark;
            entity.mUrl = data.forward;
            return entity;
        }
    }

    override fun doClick(context: Context?) {
        // A null or empty link makes the click do nothing.
        if (!TextUtils.isEmpty(mUrl)) {
            HHBrowser.web(context, mUrl);
        }
    }

    override fun bind(context: Context, holder: BaseViewHolder) {
        holder.getViewOrNull<QMUILinearLayout>(R.id.item_parent)?.radius =
            QMUIDisplayHelper.dp2px(context, 6);
        holder.setText(R.id.title, mTitle);
        holder.setText(R.id.indication, mIndication);
        holder.setText(R.id.stages, mStages);
    }
}
