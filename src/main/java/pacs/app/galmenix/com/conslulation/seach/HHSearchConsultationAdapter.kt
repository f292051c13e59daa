/*
 * Draws each search result row from the HHConsListViewModel held in the section model's content.
 * The view model's flags decide whether the status badge, provider icon, time header, message line
 * and mini tips are shown. The status colour sets the badge background, and the message colour
 * sets the message text.
 */
package pacs.app.galmenix.com.conslulation.seach

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHProvideType
import pacs.app.galmenix.com.conslulation.constants.HHConsulationTips
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel

class HHSearchConsultationAdapter(data: MutableList<HHConsListSectionModel>) :
    BaseQuickAdapter<HHConsListSectionModel, BaseViewHolder>(R.layout.hh_consulation_list_item,data) {

    override fun convert(
        holder: BaseViewHolder,
        model: HHConsListSectionModel
    ) {
        // Content is cast as nullable; with null content these texts are set to null.
        holder.setText(R.id.cons_list_name, (model.content as HHConsListViewModel?)?.patientName)
        holder.setText(R.id.cons_list_detail, (model.content as HHConsListViewModel?)?.doctorInfo)
        // The badge shows only when isHiddenStatusTips is exactly false; null content gives null
        // == false, which is false, so the badge is hidden.
        if ((model.content as HHConsListViewModel?)?.isHiddenStatusTips == false) {
            val tipsBack: GradientDrawable =
                HHConsulationTips.Background.getBackground((model.content as HHConsListViewModel).statusColor())
            holder.getView<TextView>(R.id.cons_list_status).background = tipsBack
            holder.setGone(R.id.cons_list_status, false)
        } else {
            holder.setGone(R.id.cons_list_status, true)
        }
        // An icon id of 0 means the provide type has no icon, so the view is removed.
        val icon: Int = HHProvideType.getTypeIcon((model.content as HHConsListViewModel?)?.provideType)
        if (icon != 0) {
            holder.setGone(R.id.icon, false)
            holder.setImageResource(R.id.icon, icon)
        } else {
            holder.setGone(R.id.icon, true)
        }
        holder.setText(
            R.id.cons_list_status,
            (model.content as HHConsListViewModel?)?.statusTips
        )
        holder.setText(R.id.tips, (model.content as HHConsListViewModel?)?.timeHeader)
        // Hidden only when hasTimeHeader is exactly false, so null content leaves the header
        // shown.
        holder.setGone(
            R.id.tips, (model.content as HHConsListViewModel?)?.hasTimeHeader == false
        )
        // With a message, the message line shows and the detail hides; without one, the reverse.
        // With null content both comparisons are false, so both stay shown.
        holder.setGone(
            R.id.msg_tips,
            (model.content as HHConsListViewModel?)?.hasMessage == false
        )
        holder.setGone(
            R.id.cons_list_detail,
            (model.content as HHConsListViewModel?)?.hasMessage == true
        )
        // setVisible makes the view invisible but keeps its space, unlike setGone.
        holder.setVisible(
            R.id.hh_mini_tips,
            (model.content as HHConsListViewModel?)?.fromWMP == false
        )
        holder.setText(
            R.id.msg_tips,
            (model.content as HHConsListViewModel?)?.messageText
        )
        // Falls back to grayColor when messageColor or the content is null.
        holder.setTextColor(
            R.id.msg_tips,
            (model.content as HHConsListViewModel?)?.messageColor?: HHConsListViewModel.grayColor)

    }
}
