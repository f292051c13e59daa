/*
 * Hosts a vertical stack of detection groups, one HHDetectionItemView per group view model held by
 * an HHDetectionVM, and lets the user add or remove groups. The layout reaches the add and remove
 * click listeners through the binding's mainContext. Adding asks the view model for a new group
 * and appends its view. Removing first asks for confirmation in a dialog. Child views are only
 * appended at the end or removed from the end, and bindData must be called before add or remove
 * has any effect.
 */
package pacs.app.galmenix.com.conslulation.create.widget.detection

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionVM
import pacs.app.galmenix.com.databinding.HhCreateDetectionLayoutBinding

class HHDetectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var binding: HhCreateDetectionLayoutBinding
    /**
     * Null until bindData is called; while it is null, adding and deleting groups do nothing.
     */
    private var viewModel: HHDetectionVM? = null

    /**
     * Declared above the init block, so Kotlin initializes it before initView hands this view to
     * the binding.
     */
    val onAddItemClick = View.OnClickListener {
        addGroupItem()
    }

    private fun addGroupItem() {
        viewModel?.apply {
            val group = addGroup()
            addGroupView(group)
            // Once a group has been added, the remove control is shown.
            binding.removeItemLayout.visibility = View.VISIBLE
        }
    }

    private fun addGroupView(vm: HHDetectionGroupVM) {
        // Full width and as tall as its content, with the dp_10 dimension, truncated to whole
        // pixels, as the bottom margin.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = context.resources.getDimension(R.dimen.dp_10).toInt()
        // Each group gets its own item view, which observes that group's items.
        val view = HHDetectionItemView(context, null)
        view.bindData(vm)
        binding.secondaryLayout.addView(view, params)
    }

    val onRemoveItemClick = View.OnClickListener {
        showDeleteDialog()
    }

    // The click listeners must exist before the binding receives this view as its context.
    init {
        initView()
    }

    private fun initView() {
        this.binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.hh_create_detection_layout, this, false)
        this.addView(this.binding.root)
        this.binding.mainContext = this
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.hh_alert_tips)
            .setMessage(context.getString(R.string.hh_config_delete_detection_group))
            .setPositiveButton(R.string.hh_prep_sure) { dialog, which ->
                deleteGroup(dialog, which)
            }
            .setNegativeButton(R.string.hh_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun deleteGroup(dialog: DialogInterface, which: Int) {
        this.viewModel?.apply {
            // A view is removed only when the view model reports a deletion, and it is always the
            // last child, mirroring how addGroupView appends at the end.
            if(deleteGroup()){
                val index = binding.secondaryLayout.childCount - 1
                binding.secondaryLayout.removeViewAt(index)
                // isShowDelete() decides whether the remove control stays visible after this
                // deletion.
                if(isShowDelete()){
                    binding.removeItemLayout.visibility = View.VISIBLE
                }else{
                    binding.removeItemLayout.visibility = View.GONE
                }
            }
        }
    }

    fun bindData(viewModel: HHDetectionVM?) {
        this.viewModel = viewModel
        viewModel?.apply {
            // Clears the views from any earlier binding before rebuilding one per group; a null
            // view model leaves the existing views in place.
            binding.secondaryLayout.removeAllViews()
            mViewModels?.let { groups ->
                for(it in groups){
                    addGroupView(it)
                }
            }
        }
    }
}
