/*
 * Turns one FindItemInfo record into a list card of the DATA item type. create copies the record's
 * fields once. bind then fills the title, group and brief views, and builds the title with
 * buildTitleSpan so that an icon image stands in front of the name. doClick opens the item detail
 * screen for the stored id.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.data.FindItemInfo
import pacs.app.galmenix.com.item.ItemDetailAct

class DataEntity : FindItemEntity(FindItemValue.DATA.value) {
    var mTitle: String? = null;
    var mGroup: String? = null;
    var id: Long? = null;
    var mBrief: String? = null;
    var isPublic = true;

    companion object {
        fun create(data: FindItemInfo): DataEntity {
            var d = DataEntity();
            d.mTitle = data.name;
            // The factory name follows a fixed label prefix; a null factoryName is appended as the
            // text "null" by string concatenation.
            d.mGroup = "发起单位：" + data.factoryName;
            d.id = data.ID;
            d.mBrief = data.brief;
            // Only a public value of exactly 1 counts as public; any other value shows the invite
            // icon.
            d.isPublic = data.`public` == 1;
            return d;
        }
    }

    override fun doClick(context: Context?) {
        // With a null context the click does nothing; a missing id is passed as 0.
        context?.let { c ->
            ItemDetailAct.forDetail(c, id ?: 0L);
        }
    }

    private fun buildTitleSpan(context: Context): SpannableString {
        // The placeholder and the title share one string so that the image span can cover exactly
        // the first "[icon]".length characters; a null title leaves only the placeholder.
        val content = "[icon]" + (mTitle ?: "");
        val spannableString = SpannableString(content);
        var drawable = ContextCompat.getDrawable(
            context,
            if (isPublic) R.drawable.hh_find_icon_public else R.drawable.hh_find_icon_invite
        );
        // A drawable's bounds start empty, so without setBounds the span would draw it with no
        // size.
        drawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight);
        };
        // the "[icon]" placeholder is replaced by the public/invite drawable, vertically centered (-100)
        spannableString.setSpan(
            QMUIMarginImageSpan(
                drawable,
                -100,
                0,
                QMUIDisplayHelper.dp2px(context, 6)
            ),
            0,
            "[icon]".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    override fun bind(context: Context, holder: BaseViewHolder) {
        // Rounds the card corners to 6dp.
        holder.getViewOrNull<QMUILinearLayout>(R.id.item_parent)?.radius =
            QMUIDisplayHelper.dp2px(context, 6);
        holder.setText(R.id.title, buildTitleSpan(context));
        holder.setText(R.id.group, mGroup);
        // The brief text goes into the view with id date.
        holder.setText(R.id.date, mBrief);
    }
}
