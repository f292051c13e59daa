/*
 * Home fragment for the find section, with a toolbar showing the app title and a create menu, a
 * two-tab segment, and a ViewPager2 that shows a WLD list and a RECRUIT list. initView wires the
 * toolbar first, then binds the tabs to the pager, and only then fills the fragment list and sets
 * the pager adapter. Tab order and fragment order must stay the same, or a tab would show the
 * wrong list. The menu opens CreateAct.
 */
package pacs.app.galmenix.com.find

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.uikit.HHFragment

public class FindFragment : HHFragment() {

    /**
     * Backs the pager adapter; it is cleared and refilled each time setupViewPager runs, and the
     * fragment at index i belongs to tab i.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Applies shared colors, 15dp text in both states, and normal-to-bold typefaces to a tab
     * builder, and returns the same builder for chaining.
     */
    private fun configTabBuilder(builder: QMUITabBuilder): QMUITabBuilder {
        return builder
                .setNormalColor(ContextCompat.getColor(requireContext(), R.color.hh_black_646464))
                .setSelectColor(ContextCompat.getColor(requireContext(), R.color.hh_tab_select))
                .setTextSize(QMUIDisplayHelper.dpToPx(15), QMUIDisplayHelper.dpToPx(15))
                .setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
    }

    private fun openCreatePage() {
        context?.let {
            CreateAct.create(it)
        }
    }

    private fun setupViewPager(viewPager: ViewPager2?) {
        // Clearing first keeps a repeated call from growing the list past the two tabs.
        fragments.clear()
        fragments.add(FindListFragment.create(ModuleType.WLD))
        fragments.add(FindListFragment.create(ModuleType.RECRUIT))
        viewPager?.setCurrentItem(0, false)
        viewPager?.adapter = object : FragmentStateAdapter(this) {
            // Returns the pre-built fragment at that position instead of creating a new one.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
    }

    private fun initTabs(tabs: QMUITabSegment2, viewPager: ViewPager2?) {

        val builder = tabs.tabBuilder()
        val builder2 = configTabBuilder(builder)

        val indicator = QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true)
        tabs.setIndicator(indicator)

        // The tab order, data then recruit, mirrors the WLD-then-RECRUIT fragment order in
        // setupViewPager.
        tabs.addTab(builder2.setText(getString(R.string.hh_find_tab_data)).build(context))
        tabs.addTab(builder2.setText(getString(R.string.hh_find_tab_recruit)).build(context))

        tabs.setupWithViewPager(viewPager)
        tabs.setMode(QMUIBasicTabSegment.MODE_FIXED)
        tabs.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
            }

            override fun onTabUnselected(index: Int) {
            }

            override fun onTabReselected(index: Int) {
            }

            override fun onDoubleTap(index: Int) {
            }
        })
        // The first tab starts selected, matching the pager's item 0.
        tabs.selectTab(0)
    }

    private fun setupToolbar(toolbar: Toolbar?, title: TextView?) {
        title?.setText(R.string.app_name)
        title?.setVisibility(View.VISIBLE)
        toolbar?.inflateMenu(R.menu.hh_find_create)
        // Every menu item opens the create page; returning false reports the click as not
        // consumed.
        toolbar?.setOnMenuItemClickListener { item ->
            openCreatePage()
            false
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_find_home_layout

    override fun initData() {
    }

    override fun initView(view: View?) {
        // Without a root view nothing is wired.
        if (view == null) return

        setupToolbar(view.findViewById(R.id.toolbar), view.findViewById(R.id.center_title))

        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        // Tabs are configured only when the layout has the tab view; a null pager is passed on,
        // and calls on it are skipped.
        view.findViewById<QMUITabSegment2>(R.id.tab_layout)?.let { tabs ->
            initTabs(tabs, pager)
        }
        setupViewPager(pager)
    }

    companion object {
        fun create(): FindFragment {
            return FindFragment()
        }
    }
}
