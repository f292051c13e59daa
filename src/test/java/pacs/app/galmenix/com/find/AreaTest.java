package pacs.app.galmenix.com.find;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.uikit.adapter.HHFragmentAdapter;

/**
 * Helpers of the project and patient tests: log in, read a screen's list, follow a started screen.
 */
public abstract class AreaTest extends AppTest {

    /** The lists (BRVAH adapters) under the view. */
    protected static List<RecyclerView> lists(View root) {
        List<RecyclerView> out = new ArrayList<>();
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) out.add((RecyclerView) root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(lists(g.getChildAt(i)));
        }
        return out;
    }

    /** The list of the screen whose rows are of the class, once it has rows (waits for the server). */
    protected static RecyclerView list(Activity activity, Class<?> row) {
        AtomicReference<RecyclerView> found = new AtomicReference<>();
        await(() -> {
            layout(activity);
            for (RecyclerView r : lists(activity.getWindow().getDecorView())) {
                List<?> data = ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData();
                if (found.get() == null && !data.isEmpty() && row.isInstance(data.get(data.size() - 1))) found.set(r);
            }
            return found.get() != null;
        });
        return found.get();
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView r) {
        return ((BaseQuickAdapter<T, ?>) r.getAdapter()).getData();
    }

    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays the list out and taps the row of the data item at index (after any header); a row the
     * window leaves no room to lay out gets the list's own item click.
     */
    protected static void tapRow(RecyclerView r, int index) {
        int position = index + ((BaseQuickAdapter<?, ?>) r.getAdapter()).getHeaderLayoutCount();
        View root = r.getRootView();
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 5 && holder == null; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            r.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            holder = r.findViewHolderForAdapterPosition(position);
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) r.getAdapter();
        if (holder != null) holder.itemView.performClick();
        else if (adapter.getOnItemClickListener() != null) adapter.getOnItemClickListener().onItemClick(adapter, r, index);
        else throw new AssertionError("no row " + position);
        ShadowLooper.idleMainLooper();
    }

    /** Starts the app's main screen and turns to the tab that shows the fragment of the type. */
    protected static <F extends Fragment> F mainTab(Class<F> type) {
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.hh_viewpager);
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++)
            if (type.isInstance(((HHFragmentAdapter) pager.getAdapter()).createFragment(i))) pager.setCurrentItem(i, false);
        AtomicReference<F> tab = new AtomicReference<>();
        await(() -> {
            layout(main);
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) tab.set(type.cast(f));
            return tab.get() != null;
        });
        return tab.get();
    }

    /** The next screen started from the activity or from the application. */
    protected static Intent nextStarted(Activity activity) {
        Intent i = shadowOf(activity).getNextStartedActivity();
        if (i == null) i = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i;
    }
}
