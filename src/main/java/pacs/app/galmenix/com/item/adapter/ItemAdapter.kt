/*
 * Binds each SimpleDoctorInfo to one row of hh_item_expert_info_layout: the round avatar gets the
 * logo image, with a loading drawable as placeholder, and two text views get the doctor's name and
 * department.
 */
package pacs.app.galmenix.com.item.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.siyamed.shapeimageview.CircularImageView
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.item.data.SimpleDoctorInfo
import pacs.app.galmenix.com.utils.HHImageLoader

class ItemAdapter(data: MutableList<SimpleDoctorInfo>) : BaseQuickAdapter<SimpleDoctorInfo, BaseViewHolder>(R.layout.hh_item_expert_info_layout, data) {

    override fun convert(holder: BaseViewHolder, item: SimpleDoctorInfo) {
        // getViewOrNull returns null when the row layout has no view with this id, and that value
        // goes straight to the loader.
        val avatar = holder.getViewOrNull<CircularImageView>(R.id.hh_expert_icon)
        HHImageLoader.commonLoad(item.logo, avatar, R.drawable.hh_loading_icon)
        holder.setText(R.id.expert_name, item.name)
        holder.setText(R.id.expert_depart, item.deptName)
    }
}
