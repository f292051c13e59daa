/*
 * Hosts swipeable history tabs, one fragment per HHGroup chosen by the "bingliben" flag, and opens
 * on the tab given by the "index" extra. initView sets the content view, toolbar and pager. It
 * then attaches a TabLayoutMediator whose callback copies each page title from the fragment
 * adapter. A RESULT_OK from any screen started here closes this one too.
 */
package pacs.app.galmenix.com.conslulation.history;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.databinding.ActivityHhistoryBinding;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.adapter.HHFragmentAdapter;

public class HHistoryAct extends HHActivity {
    private ActivityHhistoryBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    protected void setupPager(ViewPager2 pager) {
        HHFragmentAdapter adapter = new HHFragmentAdapter(this);
        boolean isBingli = getIntent().getBooleanExtra("bingliben", false);
        HHGroup[] groups = HHGroup.historyTypes(isBingli);
        for (HHGroup type : groups) {
            adapter.addFragment(HHistoryFragment.newInstance(type), type.getGroupTitle());
        }

        pager.setAdapter(adapter);
        // With no "index" extra the pager starts at 0, the first group.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // Returns early when the pager has no adapter, leaving the tab without a title.
        if (binding.viewPager.getAdapter() == null)
            return;
        tab.setText(((HHFragmentAdapter) binding.viewPager.getAdapter()).getPageTitle(position));
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null)
            binding = ActivityHhistoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        setContentView(binding.getRoot());
        setupToolbar(binding.toolbar);
        setupPager(binding.viewPager);
        // Attached after setupPager so the mediator finds the adapter and builds one tab per page.
        new TabLayoutMediator(binding.tabs, binding.viewPager, this::configureTab).attach();
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        onReady();
    }
}
