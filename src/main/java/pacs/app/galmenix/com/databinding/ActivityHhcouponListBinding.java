/*
 * Creates or wraps the coupon list layout and keeps typed references to its list, its
 * swipe-refresh container, the included toolbar and an inner RelativeLayout. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. The inflate methods first build the view tree and then pass its root to bind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout {@link R.layout.activity_hhcoupon_list}.
 */
public final class ActivityHhcouponListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Binding for the included toolbar layout, built from the view found under toolbar_layout.
     */
    @NonNull
    public final HhSystemToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final RelativeLayout view;

    private ActivityHhcouponListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull RelativeLayout view) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.swipeLayout = swipeLayout;
        this.toolbarLayout = toolbarLayout;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhcouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhcouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so layout params come from it but the
        // root is not attached; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_hhcoupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhcouponListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so breaking out leaves id naming the view that
        // was missing. For example, with no swipeLayout, id is R.id.swipeLayout and the message
        // names it.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind can throw in the same way if the included layout lacks one of its
            // own required views.
            HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

            id = R.id.view;
            RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new ActivityHhcouponListBinding((RelativeLayout) rootView, recycler, swipeLayout,
                    binding_toolbarLayout, view);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
