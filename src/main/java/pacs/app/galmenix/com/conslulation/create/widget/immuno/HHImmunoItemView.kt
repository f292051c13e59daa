/*
 * Displays one immuno item's tags in a four-column grid. It also defines TagAdapter, which
 * HHDetectionItemView uses as well to render tag names. bindData puts the view model on the
 * binding, shows the current tags and prepares a change callback. That callback is registered on
 * the tag list only between attach and detach, and every change rebuilds the adapter from the
 * list. boundTags and tagsCallback carry the current list and callback between bindData,
 * onAttachedToWindow and onDetachedFromWindow.
 */
package pacs.app.galmenix.com.conslulation.create.widget.immuno

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag
import pacs.app.galmenix.com.databinding.HhCreateImmunoItemInfoViewBinding

class HHImmunoItemView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private lateinit var binding: HhCreateImmunoItemInfoViewBinding
    /**
     * Kept so the callback can be removed from this list on detach or on rebinding, even after the
     * view model changes.
     */
    private var boundTags: ObservableList<HHImmunoTag>? = null
    private var tagsCallback: ObservableList.OnListChangedCallback<ObservableList<HHImmunoTag>>? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hh_create_immuno_item_info_view,
            this,
            false
        )
        // Four columns stacked vertically, so the fifth tag starts a second row.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // Inflated without attaching to its parent, so the root is added to this frame here.
        addView(binding.root)
    }

    private fun setTags(tags: ObservableList<HHImmunoTag>) {
        // TagAdapter copies tags into its own list, so later changes to tags do not reach it; the
        // callbacks therefore call this again.
        binding.recyclerView.adapter = TagAdapter(tags)
    }

    fun bindData(viewModel: HHImmunoItemViewModel) {
        binding.viewModel = viewModel
        val tags = viewModel.tags
        setTags(tags)
        // Every change kind rebuilds the adapter. The callback is registered on tags only while
        // this view is attached to a window.
        val oldTags = boundTags
        val oldCallback = tagsCallback
        // Unregisters the callback from the earlier list, if there is one, before both fields are
        // replaced.
        if (oldTags != null && oldCallback != null) oldTags.removeOnListChangedCallback(oldCallback)
        val callback = object : ObservableList.OnListChangedCallback<ObservableList<HHImmunoTag>>() {
            override fun onChanged(hhImmunoTags: ObservableList<HHImmunoTag>) {
                setTags(hhImmunoTags)
            }

            override fun onItemRangeChanged(
                hhImmunoTags: ObservableList<HHImmunoTag>,
                positionStart: Int,
                itemCount: Int
            ) {
                setTags(hhImmunoTags)
            }

            override fun onItemRangeInserted(
                hhImmunoTags: ObservableList<HHImmunoTag>,
                positionStart: Int,
                itemCount: Int
            ) {
                setTags(hhImmunoTags)
            }

            override fun onItemRangeMoved(
                hhImmunoTags: ObservableList<HHImmunoTag>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                setTags(hhImmunoTags)
            }

            override fun onItemRangeRemoved(
                hhImmunoTags: ObservableList<HHImmunoTag>,
                positionStart: Int,
                itemCount: Int
            ) {
                setTags(hhImmunoTags)
            }
        }
        // Stored before the attach check so that onAttachedToWindow and onDetachedFromWindow act
        // on this list and callback.
        boundTags = tags
        tagsCallback = callback
        // If the view is detached now, onAttachedToWindow registers the callback later.
        if (isAttachedToWindow) tags.addOnListChangedCallback(callback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val tags = boundTags
        val callback = tagsCallback
        if (tags != null && callback != null) {
            tags.addOnListChangedCallback(callback)
            // Rebuilt because changes made while the view was detached raised no callback.
            setTags(tags)
        }
    }

    override fun onDetachedFromWindow() {
        val tags = boundTags
        val callback = tagsCallback
        // Removed on detach so the list stops updating this view; the next attach registers it
        // again.
        if (tags != null && callback != null) tags.removeOnListChangedCallback(callback)
        super.onDetachedFromWindow()
    }

    /**
     * Binds each tag to the selected-item layout; toMutableList copies the given list, so any
     * edits the adapter makes touch only its copy.
     */
    class TagAdapter(data: List<HHImmunoTag>) : BaseQuickAdapter<HHImmunoTag, BaseViewHolder>(
        R.layout.hh_immuno_item_view_selected_item, data.toMutableList()
    ) {
        override fun convert(holder: BaseViewHolder, item: HHImmunoTag) {
            // A tag with a null name shows an empty string.
            val name = item?.name ?: ""
            holder.setText(R.id.tag, name)
        }
    }
}
