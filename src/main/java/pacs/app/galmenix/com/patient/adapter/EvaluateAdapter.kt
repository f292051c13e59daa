/*
 * Data-binding adapter for StageItemData rows, starting with no data. onItemViewHolderCreated
 * binds each new item view, so convert can fetch that binding later. convert then sets the
 * context, vm and hideEndText variables on it.
 */
package pacs.app.galmenix.com.patient.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientEvaluateItemLayoutBinding
import pacs.app.galmenix.com.patient.data.model.StageItemData

class EvaluateAdapter(val isPaperList: Boolean = false): BaseQuickAdapter<StageItemData, BaseViewHolder>(R.layout.hh_patient_evaluate_item_layout, null){
    override fun convert(holder: BaseViewHolder, item: StageItemData) {
        // If the item view has no binding, getBinding returns null and the row is left unbound.
        DataBindingUtil.getBinding<HhPatientEvaluateItemLayoutBinding>(holder.itemView)?.let {binding ->
            binding.context = binding.nameView?.context
            binding.vm = item
            // Comes from the constructor flag; for example, EvaluateAdapter(true) sets hideEndText
            // on every row.
            binding.hideEndText = isPaperList
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
