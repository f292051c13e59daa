/*
 * ViewPager2 adapter over a list of fragments, each with a page title at the same index;
 * addFragment appends to both lists together so createFragment and getPageTitle share positions.
 */
package pacs.app.galmenix.com.uikit.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class HHFragmentAdapter extends FragmentStateAdapter {
    private final List fragments = new ArrayList<>();
    private final List titles = new ArrayList<>();

    public HHFragmentAdapter(FragmentActivity fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String name) {
        fragments.add(fragment);
        titles.add(name);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Count follows the fragment list; the titles list, filled in step, has the same length.
        return fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
