/*
 * Creates or wraps the create screen's layout and keeps typed references to its bottom menu, list,
 * save and submit buttons and included toolbar. bind checks five ids in order, and the first one
 * not found under the root ends the lookup with a NullPointerException naming it. rootContainer is
 * the root view itself, so getRoot and rootContainer return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout {@link R.layout.activity_hhcreate}.
 */
public final class ActivityHhcreateBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button submitButton;

    /**
     * Binding for the included toolbar layout, which gives access to that layout's own views.
     */
    @NonNull
    public final HhSystemToolbarLayoutBinding toolbarLayout;

    private ActivityHhcreateBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull LinearLayout bottomMenu,
            @NonNull RecyclerView recyclerView, @NonNull Button saveButton,
            @NonNull Button submitButton, @NonNull HhSystemToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.bottomMenu = bottomMenu;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhcreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhcreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from it; the
        // optional attach happens on the next step.
        View root = inflater.inflate(R.layout.activity_hhcreate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhcreateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root serves as rootContainer, and the cast fails with ClassCastException if it
            // is not a RelativeLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // Lookups run as bottom_menu, recycler_view, save_btn, submit_btn, then
            // toolbar_layout, and id always holds the one being searched for.
            id = R.id.bottom_menu;
            LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.save_btn;
            // The field is named saveButton although the id is save_btn; code elsewhere uses the
            // field name.
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind turns the included view into its own binding and may throw if that
            // layout is missing a required child.
            HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

            return new ActivityHhcreateBinding((RelativeLayout) rootView, rootContainer, bottomMenu,
                    recyclerView, saveButton, submitButton, binding_toolbarLayout);
        }
        // Reached only through a break, with id left at the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
