/*
 * Gives typed access to a history layout whose LinearLayout root holds an AppBarLayout, a
 * TabLayout, a Toolbar and a ViewPager2. inflate creates the views and calls bind. bind resolves
 * each child by id and throws a NullPointerException naming the first id it cannot find. The new
 * instance only keeps the view references, with rootContainer and rootView pointing at the same
 * root.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout named {@code activity_hhistory}.
 */
public final class ActivityHhistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.appbar.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The root layout view.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityHhistoryBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout rootContainer,
            @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.rootContainer = rootContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually. A null parent with attachToParent
        // set to true throws at addView.
        View root = inflater.inflate(R.layout.activity_hhistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view.
            id = R.id.appbar;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is cast between the app-bar and tab lookups. A root that is not a
            // LinearLayout fails here only after the app bar has been found.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Looked up under the lower-case id R.id.viewpager.
            id = R.id.viewpager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityHhistoryBinding((LinearLayout) rootView, appBarLayout,
                    rootContainer, tabs, toolbar, viewPager);
        }
        // Reached only after a break; the last id tried becomes the resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
