/*
 * Creates or wraps the consultation creation layout and keeps typed references to its list, search
 * bar, expert area, search history text, direction button and toolbar. bind searches the root for
 * six ids in a fixed order and throws at the first one that is absent, naming it through its
 * resource name. inflate builds the view tree and then hands its root to bind, so both paths
 * return the same kind of object.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout {@link R.layout.activity_hhcreate_consulation}.
 */
public final class ActivityHhcreateConsulationBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under hh_create_recycleview; the field names in this class differ from their ids.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView searchBar;

    @NonNull
    public final RelativeLayout expertLayout;

    @NonNull
    public final TextView searchHistoryText;

    @NonNull
    public final Button directionButton;

    /**
     * A plain Toolbar found by id, not a nested binding.
     */
    @NonNull
    public final Toolbar toolbar;

    private ActivityHhcreateConsulationBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler, @NonNull TextView searchBar,
            @NonNull RelativeLayout expertLayout, @NonNull TextView searchHistoryText,
            @NonNull Button directionButton, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.searchBar = searchBar;
        this.expertLayout = expertLayout;
        this.searchHistoryText = searchHistoryText;
        this.directionButton = directionButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhcreateConsulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhcreateConsulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, because the attach flag is false;
        // attaching happens below when asked.
        View root = inflater.inflate(R.layout.activity_hhcreate_consulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhcreateConsulationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before it searches. If hh_expert_liner is absent, for example,
        // the block breaks with id equal to R.id.hh_expert_liner, and the recycler and search bar
        // lookups before it have already succeeded.
        missingId: {
            id = R.id.hh_create_recycleview;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.hh_create_search_bar;
            // findChildViewById searches the root's whole subtree, so the view can sit at any
            // depth.
            TextView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.hh_expert_liner;
            RelativeLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
            if (expertLayout == null) {
                break missingId;
            }

            id = R.id.hh_search_history_text;
            TextView searchHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryText == null) {
                break missingId;
            }

            id = R.id.hh_select_direciton_btn;
            // Looked up by hh_select_direciton_btn, the id as it stands in the resources.
            Button directionButton = ViewBindings.findChildViewById(rootView, id);
            if (directionButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when it is not a RelativeLayout.
            return new ActivityHhcreateConsulationBinding((RelativeLayout) rootView, recycler,
                    searchBar, expertLayout, searchHistoryText, directionButton, toolbar);
        }
        // Converts the missing id to a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
