/*
 * Shows each HHCaseImageModel as one pdf_list_item row through data binding.
 * onItemViewHolderCreated binds each new row view, and convert later fetches that binding with
 * getBinding to set the name. Without that bind step, getBinding would return null and the row
 * would keep no text.
 */
package pacs.app.galmenix.com.conslulation.detail.widget.pdf

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.galmenix.com.hhsdk.model.HHCaseImageModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.PdfListItemBinding

class PdfListAdapter : BaseQuickAdapter<HHCaseImageModel, BaseViewHolder>(R.layout.pdf_list_item) {
    override fun convert(holder: BaseViewHolder, item: HHCaseImageModel) {
        DataBindingUtil.getBinding<PdfListItemBinding>(holder.itemView)?.let {
            it.name.text = name(item)
        }
    }

    fun name(item: HHCaseImageModel): String {      //没有描述时用 url 中的文件名（不含扩展名）
        return if (item.imagedesc.isNullOrEmpty()) {
            item.imageurl?.substringBeforeLast("?")
                ?.substringAfterLast("/")
                ?.substringBeforeLast(".") ?: ""
        } else {
            item.imagedesc ?: ""
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {       //Adapter创建 ViewHolder 时运行
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
