/*
 * Shows HHCheckBoxVM items as a list of check-box rows. init inflates the data-binding layout,
 * sets a linear layout manager and divider, and adds the root view. setData must run before any
 * tap, because it assigns mViewModel, which is lateinit. A tap passes its position to the view
 * model's clickItem and rebinds that one row, and the adapter reads the new state back from the
 * view model.
 */
package pacs.app.galmenix.com.conslulation.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM
import pacs.app.galmenix.com.databinding.HhCreateCheckboxViewBinding
import pacs.app.galmenix.com.uikit.HHCommonUI

class HHCheckBoxView @JvmOverloads constructor(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {
    private var binding: HhCreateCheckboxViewBinding? = null
    /**
     * Lets setData bind only once; later calls, even with a different view model, change nothing.
     */
    private var dataBound = false
    lateinit var mViewModel: HHCheckBoxVM
    private var adapter: CheckBoxItemAdapter? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated with attachToRoot false, then added as a child below, so this FrameLayout holds
        // the binding root.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.hh_create_checkbox_view, this, false
        )
        binding?.lv?.layoutManager = LinearLayoutManager(context)
        binding?.lv?.addItemDecoration(HHCommonUI.getRecyclerDiver(context))
        binding?.root?.let {
            addView(it)
        }
    }
    private fun onItemClick(rv: HHCheckBoxView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        rv.mViewModel.clickItem(position)
        // Only the tapped row is rebound, so clickItem's effect is shown on that row alone.
        adapter.notifyItemChanged(position)
    }
    fun setData(vm: HHCheckBoxVM){
        if(!dataBound){
            mViewModel = vm
            // The adapter gets a copy of mItems, so later changes to that list do not reach the
            // adapter.
            adapter = CheckBoxItemAdapter(vm.mItems.toMutableList(), vm)
            binding?.lv?.adapter = adapter
            adapter?.setOnItemClickListener{adapter, view, position ->
                onItemClick(this, adapter, view, position)
            }
            dataBound = true
        }
    }
}
