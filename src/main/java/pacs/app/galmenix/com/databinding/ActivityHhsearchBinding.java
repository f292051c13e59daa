/*
 * Gives typed access to the search screen's back button, result list, search edit and toolbar.
 * inflate builds activity_hhsearch and hands the root to bind, which finds the four views in a
 * fixed order and throws NullPointerException naming the first one absent. The root is cast to
 * LinearLayout and returned by getRoot.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * View binding for activity_hhsearch.
 */
public final class ActivityHhsearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final Toolbar toolbar;

    private ActivityHhsearchBinding(@NonNull LinearLayout rootView,
            @NonNull Button backButton,
            @NonNull RecyclerView recyclerView,
            @NonNull EditText searchEdit,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhsearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhsearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach is false; addView runs only when
        // attachToParent is true, where a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_hhsearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhsearchBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up, so a break reports that one; with the back
        // button present but both list and toolbar missing, the message names recycler_view.
        missingId: {
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All four were found; the cast assumes the layout's root is a LinearLayout.
            return new ActivityHhsearchBinding((LinearLayout) rootView, backButton, recyclerView, searchEdit, toolbar);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
