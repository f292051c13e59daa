/*
 * Shows consultation view models as a single-choice list and reports the order id of the chosen
 * row. Each item view gets a data binding when its holder is created, so convert can fetch it, set
 * the view model and paint the row highlighted or plain by comparing its adapter position with the
 * stored selection. setSelected moves that selection and redraws only the affected rows, and
 * getSelectedOrderId reads the order id back from the adapter's data.
 */
package pacs.app.galmenix.com.conslulation.pdf

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel
import pacs.app.galmenix.com.databinding.HhPdfOrderItemBinding

class SelectOrderAdapter : BaseQuickAdapter<HHConsListViewModel, BaseViewHolder>(R.layout.hh_pdf_order_item) {
    // -1 means no order is selected
    private var selectedPosition: Int = -1


    /**
     * Selected row: blue divider with white title and detail text; any other row: white divider
     * with black text. If the view has no binding, every step is skipped.
     */
    override fun convert(holder: BaseViewHolder, item: HHConsListViewModel) {
        val binding : HhPdfOrderItemBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.vm = item

        val selected = selectedPosition == holder.adapterPosition
        var dividerColor = ContextCompat.getColor(context, android.R.color.white)
        var textColor = ContextCompat.getColor(context, R.color.hh_black)
        if(selected){
            dividerColor = ContextCompat.getColor(context, R.color.hh_blue)
            textColor = ContextCompat.getColor(context, android.R.color.white)
        }
        binding?.divider?.setBackgroundColor(dividerColor)
        binding?.titleText?.setTextColor(textColor)
        binding?.detailText?.setTextColor(textColor)

    }

    /**
     * Returns null while nothing has been selected.
     */
    fun getSelectedOrderId(): String?{
        if(selectedPosition != -1){
            return data[selectedPosition].orderId
        }
        return null
    }

    /**
     * Attaches a binding to each new item view once, so that DataBindingUtil.getBinding in convert
     * finds it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Redraws the old row so it loses its highlight, then the new one. Moving from 2 to 5 notifies
     * rows 2 and 5; a first pick of row 0 notifies only row 0.
     */
    fun setSelected(position: Int){
        val old = this.selectedPosition
        this.selectedPosition = position
        if(old != -1){
            notifyItemChanged(old)
        }
        notifyItemChanged(selectedPosition)
    }

}
