/*
 * Collects typed references to the views of the activity_hhconsulation_detail layout: a message
 * keyboard, a detail menu and its FrameLayout, three HHNotifyView views, a RecyclerView, a
 * ProgressRelativeLayout, a SwipeRefreshLayout, an inner RelativeLayout and the included toolbar.
 * Both inflate overloads pass the inflated root to bind. bind searches for eleven children in a
 * fixed order, wraps the toolbar child in HhSystemToolbarLayoutBinding, and builds the object only
 * when all of them are present. A missing child stops the chain and throws with that child's
 * resource name, so a returned binding never has a null public field.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuLayout;
import pacs.app.galmenix.com.message.widget.HHMessageKeyboard;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

public final class ActivityHhconsulationDetailBinding implements ViewBinding {
    /**
     * Found under the keyboard_bar ID, not under an ID named keyboard.
     */
    public final HHMessageKeyboard keyboard;
    public final HHDetailMenuLayout menu;
    public final FrameLayout menuLayout;
    public final HHNotifyView notifyCommon;
    /**
     * Holds the view found under the notify_bingli ID.
     */
    public final HHNotifyView notifyRecord;
    public final HHNotifyView notifyView;
    public final RecyclerView recycler;
    private final RelativeLayout rootView;
    public final ProgressRelativeLayout status;
    public final SwipeRefreshLayout swipeLayout;
    public final HhSystemToolbarLayoutBinding toolbarLayout;
    /**
     * Inner RelativeLayout looked up under the view ID; rootView, not this field, is what getRoot
     * returns.
     */
    public final RelativeLayout view;

    /**
     * Argument order differs from field order: the three HHNotifyView arguments arrive as the
     * notify_bingli, notify_common and notify_view views and are stored into notifyRecord,
     * notifyCommon and notifyView respectively.
     */
    private ActivityHhconsulationDetailBinding(RelativeLayout relativeLayout, HHMessageKeyboard hHMessageKeyboard, HHDetailMenuLayout hHDetailMenuLayout, FrameLayout frameLayout, HHNotifyView hHNotifyView, HHNotifyView hHNotifyView2, HHNotifyView hHNotifyView3, RecyclerView recyclerView, ProgressRelativeLayout progressRelativeLayout, SwipeRefreshLayout swipeRefreshLayout, HhSystemToolbarLayoutBinding hhSystemToolbarLayoutBinding, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.keyboard = hHMessageKeyboard;
        this.menu = hHDetailMenuLayout;
        this.menuLayout = frameLayout;
        this.notifyRecord = hHNotifyView;
        this.notifyCommon = hHNotifyView2;
        this.notifyView = hHNotifyView3;
        this.recycler = recyclerView;
        this.status = progressRelativeLayout;
        this.swipeLayout = swipeRefreshLayout;
        this.toolbarLayout = hhSystemToolbarLayoutBinding;
        this.view = relativeLayout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHhconsulationDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHhconsulationDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the parent only for layout params; the view is added to viewGroup below when z is
        // true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_hhconsulation_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHhconsulationDetailBinding bind(@NonNull View view) {
        // Eleven lookups run in this order, each setting i first; for example, if status is
        // absent, i equals R.id.status when the chain ends, and the swipeLayout, toolbar_layout
        // and view lookups never run.
        int i = R.id.keyboard_bar;
        HHMessageKeyboard hHMessageKeyboard = (HHMessageKeyboard) ViewBindings.findChildViewById(view, R.id.keyboard_bar);
        if (hHMessageKeyboard != null) {
            i = R.id.menu;
            HHDetailMenuLayout hHDetailMenuLayout = (HHDetailMenuLayout) ViewBindings.findChildViewById(view, R.id.menu);
            if (hHDetailMenuLayout != null) {
                i = R.id.menu_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.menu_layout);
                if (frameLayout != null) {
                    i = R.id.notify_bingli;
                    HHNotifyView hHNotifyView = (HHNotifyView) ViewBindings.findChildViewById(view, R.id.notify_bingli);
                    if (hHNotifyView != null) {
                        i = R.id.notify_common;
                        HHNotifyView hHNotifyView2 = (HHNotifyView) ViewBindings.findChildViewById(view, R.id.notify_common);
                        if (hHNotifyView2 != null) {
                            i = R.id.notify_view;
                            HHNotifyView hHNotifyView3 = (HHNotifyView) ViewBindings.findChildViewById(view, R.id.notify_view);
                            if (hHNotifyView3 != null) {
                                i = R.id.recycler;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                                if (recyclerView != null) {
                                    i = R.id.status;
                                    ProgressRelativeLayout progressRelativeLayout = (ProgressRelativeLayout) ViewBindings.findChildViewById(view, R.id.status);
                                    if (progressRelativeLayout != null) {
                                        i = R.id.swipeLayout;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeLayout);
                                        if (swipeRefreshLayout != null) {
                                            i = R.id.toolbar_layout;
                                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                                            if (findChildViewById != null) {
                                                // The nested toolbar binding is built before the
                                                // view lookup, so when view is missing this binding
                                                // is created and then dropped as the exception is
                                                // thrown.
                                                HhSystemToolbarLayoutBinding bind = HhSystemToolbarLayoutBinding.bind(findChildViewById);
                                                i = R.id.view;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.view);
                                                if (relativeLayout != null) {
                                                    // The root is cast to RelativeLayout last, after all
                                                    // eleven children are found.
                                                    return new ActivityHhconsulationDetailBinding((RelativeLayout) view, hHMessageKeyboard, hHDetailMenuLayout, frameLayout, hHNotifyView, hHNotifyView2, hHNotifyView3, recyclerView, progressRelativeLayout, swipeRefreshLayout, bind, relativeLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for any null lookup; the message carries the resource name of i, the ID that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
