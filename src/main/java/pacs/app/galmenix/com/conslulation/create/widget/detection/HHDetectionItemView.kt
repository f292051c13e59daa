/*
 * Shows one detection group's tags as a grid, rebuilding the RecyclerView adapter from the group's
 * observable items whenever they change. bindData puts the group view model on the binding,
 * switches the watched list and builds a fresh adapter. A change callback stays registered on that
 * list only while the view is attached to a window: it is added in onAttachedToWindow and removed
 * in onDetachedFromWindow. boundItems and itemsCallback are the shared state that lets attach,
 * detach and rebinding find the current list and its callback.
 */
package pacs.app.galmenix.com.conslulation.create.widget.detection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM
import pacs.app.galmenix.com.conslulation.create.widget.immuno.HHImmunoItemView
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag
import pacs.app.galmenix.com.databinding.HhCreateDetectionItemLayoutBinding

class HHDetectionItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Assigned in initView during construction, so every later method can use it without a check.
     */
    private lateinit var binding: HhCreateDetectionItemLayoutBinding
    /**
     * Kept so the callback can still be unregistered from this list after a different view model
     * is bound.
     */
    private var boundItems: ObservableList<HHImmunoTag>? = null
    private var itemsCallback: ObservableList.OnListChangedCallback<ObservableList<HHImmunoTag>>? = null

    init {
        initView()
    }

    private fun initView() {
        this.binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.hh_create_detection_item_layout, this, false)
        // Four columns laid out vertically, so tags wrap onto a new row after every fourth tag.
        binding.itemRecyclerView.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // The layout was inflated with attachToParent false, so its root is added here as this
        // frame's child.
        addView(binding.root)
    }

    fun bindData(vm: HHDetectionGroupVM) {
        binding.viewModel = vm
        // Unregisters from the previously bound list first; otherwise that list would keep
        // rebuilding this view's adapter with another group's tags.
        itemsCallback?.let { cb -> boundItems?.removeOnListChangedCallback(cb) }
        boundItems = vm.items
        updateItems(vm.items)
        // Every kind of change replaces the whole adapter instead of notifying a range. Each
        // bindData call replaces the callback registered by the previous one.
        itemsCallback = object : ObservableList.OnListChangedCallback<ObservableList<HHImmunoTag>>() {
            override fun onChanged(hhImmunoTags: ObservableList<HHImmunoTag>?) {
                updateItems(hhImmunoTags)
            }

            override fun onItemRangeChanged(
                hhImmunoTags: ObservableList<HHImmunoTag>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateItems(hhImmunoTags)
            }

            override fun onItemRangeInserted(
                hhImmunoTags: ObservableList<HHImmunoTag>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateItems(hhImmunoTags)
            }

            override fun onItemRangeMoved(
                hhImmunoTags: ObservableList<HHImmunoTag>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                updateItems(hhImmunoTags)
            }

            override fun onItemRangeRemoved(
                hhImmunoTags: ObservableList<HHImmunoTag>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateItems(hhImmunoTags)
            }

        }
        // When the view is not attached yet, onAttachedToWindow does the registration using the
        // stored list and callback.
        if (isAttachedToWindow) itemsCallback?.let { vm.items.addOnListChangedCallback(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter is rebuilt after registering because changes made while detached raised no
        // callback here.
        itemsCallback?.let { cb -> boundItems?.let { it.addOnListChangedCallback(cb); updateItems(it) } }
    }

    override fun onDetachedFromWindow() {
        // Unregistered on detach so the list no longer updates this view; the next attach
        // registers it again.
        itemsCallback?.let { cb -> boundItems?.removeOnListChangedCallback(cb) }
        super.onDetachedFromWindow()
    }
    
    fun updateItems(items: ObservableList<HHImmunoTag>?){
        // filterNotNull builds a new list without null entries, and a null list gives an empty
        // adapter, so the adapter holds a snapshot and each change must build a new one.
        binding.itemRecyclerView.adapter = HHImmunoItemView.TagAdapter(
            (items?.filterNotNull()) ?: emptyList()
        )
    }
}
