/*
 * Renders MyItemInfo entries as rounded cards, copying their three prepared strings into the row's
 * text views.
 */
package pacs.app.galmenix.com.item.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R

class MyItemAdapter(data: MutableList<MyItemInfo>) : BaseQuickAdapter<MyItemInfo, BaseViewHolder>(R.layout.hh_my_item_list_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MyItemInfo) {
        val content = holder.getView<QMUILinearLayout>(R.id.parent_content)
        // The 5 dp radius is converted to pixels for the screen density; setting it in convert
        // applies it to every bound row, recycled ones included.
        content.setRadius(QMUIDisplayHelper.dp2px(context, 5))
        holder.setText(R.id.patient_info, item.mPatientInfo)
        holder.setText(R.id.item_name, item.mGroupName)
        holder.setText(R.id.item_time, item.mSubmitTime)
    }
}
