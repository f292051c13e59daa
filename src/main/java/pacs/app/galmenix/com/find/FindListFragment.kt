/*
 * Shows one module's list of find items in a recycler page with no divider and no toolbar.
 * create() stores a ModuleType in the fragment arguments and onCreate reads it back. Each refresh
 * asks FindHomeVM to load that module. On success a new adapter from the view model gets a footer
 * and is installed; on failure the error text is shown. WLD lists get a tappable footer that opens
 * BusinessDialog, and other modules get a static footer.
 */
package pacs.app.galmenix.com.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.find.vm.FindHomeVM
import pacs.app.galmenix.com.find.widget.BusinessDialog
import pacs.app.galmenix.com.find.adapter.FindHomeAdapter
import pacs.app.galmenix.com.uikit.HHRecyclerFragment

class FindListFragment : HHRecyclerFragment<FindHomeAdapter>() {
    private var moduleType: ModuleType? = null

    companion object {
        fun create(type: ModuleType): FindListFragment {
            val fm = FindListFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fm.arguments = bundle
            return fm
        }
    }

    override fun shouldShowDivider(): Boolean {
        return false
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        startLoading()
    }

    private val viewModel by lazy { FindHomeVM(context) }
    override fun onItemClick(position: Int) {
        adapter?.getItem(position)?.doClick(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // The safe cast leaves moduleType null when the argument is missing or is not a
            // ModuleType; later code then falls back to WLD.
            moduleType = it.getSerializable("type") as? ModuleType
        }
    }

    override fun onRefresh() {
        // The callback stops the refresh indicator first, whatever the outcome; b flags success,
        // and s is passed to showError on failure.
        viewModel.loadData(moduleType ?: ModuleType.WLD, { b, s ->
            stopRefreshing()
            if (b) {
                addFooter()
            } else {
                showError(s)
            }
        })
    }

    private fun addFooter() {
        // The load callback can arrive after the fragment has detached, when context is null;
        // nothing is built then.
        context ?: return
        val adapter = viewModel.createAdapter(moduleType ?: ModuleType.WLD)
        // This compares the stored moduleType, not the WLD fallback, so a fragment with no type
        // argument loads WLD data but gets the plain footer.
        if (moduleType == ModuleType.WLD) {
            val view =
                LayoutInflater.from(context).inflate(
                    R.layout.hh_find_home_wld_add_layout,
                    recyclerView.parent as? ViewGroup,
                    false
                )
            val footerLayout = view.findViewById<QMUILinearLayout>(R.id.footer_layout)
            footerLayout.setRadius(QMUIDisplayHelper.dp2px(context, 6))
            footerLayout.setOnClickListener { showBusinessDialog() }
            adapter.addFooterView(view)
        } else {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.hh_find_home_footer_layout, recyclerView.parent as? ViewGroup, false)
            adapter.addFooterView(v)
        }
        setAdapter(adapter)
    }

    private fun showBusinessDialog() {
        BusinessDialog(requireContext()).addCreateTitle(requireContext().getString(R.string.hh_find_tab_data))
            .buildBusiness().show()
    }
}
