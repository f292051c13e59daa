/*
 * Gives typed access to a main layout whose LinearLayout root holds a QMUITabSegment2 and a
 * ViewPager2. inflate creates the views and passes the root to bind. bind resolves both children
 * by id, throwing a NullPointerException that names the first one missing. Both rootContainer and
 * rootView refer to the same root view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout named {@code activity_hhmain}.
 */
public final class ActivityHhmainBinding implements ViewBinding {
    /**
     * The root layout view.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUITabSegment2 tabSegment;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityHhmainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootContainer, @NonNull QMUITabSegment2 tabSegment,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhmainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhmainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually. The parent only supplies layout
        // params, and a null parent with attachToParent set to true throws at addView.
        View root = inflater.inflate(R.layout.activity_hhmain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhmainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException first.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // id is set before each lookup, so a break leaves it naming the missing view; the tab
            // segment is looked up under R.id.hh_tab.
            id = R.id.hh_tab;
            QMUITabSegment2 tabSegment = ViewBindings.findChildViewById(rootView, id);
            if (tabSegment == null) {
                break missingId;
            }

            // Looked up under R.id.hh_viewpager; checked only once the tab segment has been found.
            id = R.id.hh_viewpager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityHhmainBinding((LinearLayout) rootView, rootContainer, tabSegment,
                    viewPager);
        }
        // Reached only through a break; the last id tried becomes the resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
