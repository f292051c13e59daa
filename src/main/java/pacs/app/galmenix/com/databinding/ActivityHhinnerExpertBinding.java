/*
 * Gives typed access to an expert-list layout with a RelativeLayout root that contains a
 * LinearLayout, a Button, a RecyclerView, a SwipeRefreshLayout, a Toolbar and a RelativeLayout
 * header. inflate creates the views and passes the root to bind. bind resolves each child by id
 * and, on the first absent one, throws a NullPointerException naming it; otherwise it wraps the
 * references in a new instance.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout named {@code activity_hhinner_expert}.
 */
public final class ActivityHhinnerExpertBinding implements ViewBinding {
    /**
     * Unlike some sibling bindings, this one has no rootContainer field; getRoot returns this
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout expertLinear;

    @NonNull
    public final Button consulateButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Looked up under R.id.view, so the field name and the id differ.
     */
    @NonNull
    public final RelativeLayout headerView;

    private ActivityHhinnerExpertBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout expertLinear, @NonNull Button consulateButton,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull Toolbar toolbar, @NonNull RelativeLayout headerView) {
        this.rootView = rootView;
        this.expertLinear = expertLinear;
        this.consulateButton = consulateButton;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhinnerExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhinnerExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually. The parent only supplies layout
        // params when attachToParent is false, and a null parent with true throws at addView.
        View root = inflater.inflate(R.layout.activity_hhinner_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhinnerExpertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, and the first missing view ends the search. Only that
            // one id is reported even if several are absent.
            id = R.id.hh_expert_linear;
            LinearLayout expertLinear = ViewBindings.findChildViewById(rootView, id);
            if (expertLinear == null) {
                break missingId;
            }

            // Looked up under R.id.hh_expert_list_consulate.
            id = R.id.hh_expert_list_consulate;
            Button consulateButton = ViewBindings.findChildViewById(rootView, id);
            if (consulateButton == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view;
            RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found, so a wrongly typed
            // root fails last.
            return new ActivityHhinnerExpertBinding((RelativeLayout) rootView, expertLinear,
                    consulateButton, recyclerView, swipeLayout, toolbar, headerView);
        }
        // Converts the id that failed into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
