/*
 * Shows the detail of one item, chosen by the id extra that forDetail sets. onCreate binds the
 * layout, sets up a horizontal list, creates ItemDetailVM for the id and starts loading. The
 * progress layout shows loading until a successful callback switches it to content and installs
 * the expert adapter.
 */
package pacs.app.galmenix.com.item

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.HHConsultationRoute
import pacs.app.galmenix.com.databinding.ActivityItemDetailLayoutBinding
import pacs.app.galmenix.com.item.vm.ItemDetailVM
import pacs.app.galmenix.com.uikit.HHBindActivity

class ItemDetailAct : HHBindActivity() {
    private var binding: ActivityItemDetailLayoutBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_detail_layout)
        initViews()
        // A missing extra gives 0, which sends the user back to the main screen below. The load
        // has still been started by then.
        val id = intent.getLongExtra("id", 0)
        binding?.viewModel = ItemDetailVM(this, id)
        loadDetail()
        if (id.toInt() == 0) {
            HHConsultationRoute.backMain(this)
        }
    }

    private fun initViews() {
        // The toolbar is set up only when the layout has one.
        binding?.toolbarLayout?.toolbar?.let { setupToolbar(it) }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.recyclerView?.layoutManager = manager
    }

    private fun loadDetail() {
        binding?.progressLayout?.setLoadingColor()
        binding?.progressLayout?.showLoading()
        // On failure nothing changes, so the loading state stays on screen.
        binding?.viewModel?.loadData { success ->
            if (success) {
                binding?.progressLayout?.showContent()
                binding?.recyclerView?.adapter = binding?.viewModel?.getExpertAdapter()
                // The second section is hidden when the view model gives no adapter or an empty
                // one.
                if (binding?.recyclerView?.adapter == null || binding?.recyclerView?.adapter?.itemCount == 0) {
                    binding?.secondLayout?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * The id is passed as a Long extra, matching the getLongExtra read in onCreate.
         */
        fun forDetail(context: Context, id: Long) {
            val intent = Intent(context, ItemDetailAct::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
