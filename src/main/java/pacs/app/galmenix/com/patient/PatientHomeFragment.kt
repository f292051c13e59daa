/*
 * Patient management home screen, with a title bar, add and search buttons, and a tab segment
 * bound to a pager holding two patient lists, ALL then FOLLOW. initView wires the title bar and
 * buttons, then the tabs, then the pager adapter. The tab listener keeps selectedTabIndex current,
 * and the search button turns that index into the page state passed to the search screen.
 */
package pacs.app.galmenix.com.patient

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.PatientPageState
import pacs.app.galmenix.com.uikit.HHFragment

class PatientHomeFragment : HHFragment() {

    override fun getLayoutId() = R.layout.fragment_patient_manager_layout
    override fun initData() {
        // empty
    }

    /**
     * 0 is the ALL tab and 1 the FOLLOW tab, matching both the tab order and the fragment order.
     * It is read when search is tapped.
     */
    private var selectedTabIndex: Int = 0

    /**
     * Shared styling of colours, 15dp text in both states, and regular or bold typeface. The same
     * builder is reused for both tabs, with only the text changed.
     */
    private fun styleTabBuilder(builder: QMUITabBuilder): QMUITabBuilder {
        return builder
                .setNormalColor(ContextCompat.getColor(requireContext(), R.color.hh_black_646464))
                .setSelectColor(ContextCompat.getColor(requireContext(), R.color.hh_tab_select))
                .setTextSize(QMUIDisplayHelper.dpToPx(15), QMUIDisplayHelper.dpToPx(15))
                .setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
    }

    /**
     * Page n of the pager is the fragment at index n.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Clearing first keeps repeated calls from appending duplicate pages. The ALL-then-FOLLOW
     * order must match the tab labels, and childFragmentManager is used because the pages are
     * nested inside this fragment.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        mFragments.clear()
        mFragments.add(PatientListFragment.create(PatientPageState.ALL))
        mFragments.add(PatientListFragment.create(PatientPageState.FOLLOW))

        viewPager?.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int = mFragments.size
        }
    }

    private fun setupTabs(tabs: QMUITabSegment, viewPager: ViewPager?) {
        tabs.tabBuilder().let {
            styleTabBuilder(it).let { builder ->
                tabs.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true))
                tabs.addTab(builder.setText(getString(R.string.hh_patient_tab_all)).build(context))
                tabs.addTab(builder.setText(getString(R.string.hh_patient_tab_sf)).build(context))
                tabs.setupWithViewPager(viewPager, false)
                tabs.setMode(QMUIBasicTabSegment.MODE_FIXED)
            }
        }

        // Only selection changes state here, and the other callbacks do nothing.
        tabs.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                selectedTabIndex = index
            }

            override fun onTabReselected(index: Int) {
            }

            override fun onTabUnselected(index: Int) {
            }

            override fun onDoubleTap(index: Int) {
            }
        })
        // Selecting tab 0 after the listener is added, so selectedTabIndex starts at 0.
        tabs.selectTab(0)
    }

    private fun setupTitleBar(toolbar: Toolbar?, title: TextView?) {
        title?.setText(R.string.hh_patient_manager_title)
        title?.visibility = View.VISIBLE
        // Returns false for every item, so menu clicks are never consumed here.
        toolbar?.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener false
        }
    }

    override fun initView(view: View?) {
        // With a null view nothing is set up.
        if (null != view) {
            setupTitleBar(view.findViewById(R.id.toolbar), view.findViewById(R.id.center_title))

            view.findViewById<ImageButton>(R.id.add_patient).setOnClickListener {
                AddPatientListAct.start(view.context)
            }
            view.findViewById<TextView>(R.id.search).setOnClickListener {
                // Any index other than 0 maps to FOLLOW. For example, with tab 1 selected the
                // FOLLOW value is passed.
                PatientSearchAct.startSearch(view.context, if (selectedTabIndex == 0) PatientPageState.ALL.value else PatientPageState.FOLLOW.value)
            }
            val pager = view.findViewById<ViewPager>(R.id.patient_view_pager)
            val segment = view.findViewById<QMUITabSegment>(R.id.tab_layout)
            // Tabs are set up only when the layout has the segment, while the pager adapter is set
            // regardless.
            segment?.let {
                setupTabs(segment, pager)
            }
            setupViewPager(pager)
        }
    }

    companion object {
        fun create(): PatientHomeFragment = PatientHomeFragment()
    }
}
