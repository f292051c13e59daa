/*
 * Shows HHCheckBoxVM items as radio rows, using the same layout and divider setup as the check-box
 * view but with RadioItemAdapter. Each setData call builds and installs a new adapter; there is no
 * once-only guard. A tap calls clickItem and then rebinds every row, so each row reads isChecked
 * again and a selection can change on rows other than the tapped one.
 */
package pacs.app.galmenix.com.conslulation.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM
import pacs.app.galmenix.com.databinding.HhCreateCheckboxViewBinding
import pacs.app.galmenix.com.uikit.HHCommonUI

class HHRadioView @JvmOverloads constructor(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {
    private var binding: HhCreateCheckboxViewBinding? = null
    private var dataBound = false

    init {
        initView(context)
    }

    private fun initView(context: Context) {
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

    fun setData(vm: HHCheckBoxVM){
        val adapter = RadioItemAdapter(vm.mItems.toMutableList(), vm)
        binding?.lv?.adapter = adapter
        adapter.setOnItemClickListener{adapter, view, position ->
            vm.clickItem(position)
            // The range 0 to itemCount covers the whole list; for example, with four items all
            // four rows are rebound after one tap.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        dataBound = true
    }
}
