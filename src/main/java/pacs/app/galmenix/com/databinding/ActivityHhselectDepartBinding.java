/*
 * Gives typed access to the department picker's cancel button, HHDepartDirectView list, next
 * button and toolbar. inflate builds activity_hhselect_depart and passes its root to bind, which
 * checks the four views in order and throws NullPointerException naming the first missing one;
 * otherwise the root, cast to LinearLayout, becomes getRoot.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHDepartDirectView;

/**
 * View binding for activity_hhselect_depart.
 */
public final class ActivityHhselectDepartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final HHDepartDirectView departList;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Toolbar toolbar;

    private ActivityHhselectDepartBinding(@NonNull LinearLayout rootView,
            @NonNull Button cancelButton,
            @NonNull HHDepartDirectView departList,
            @NonNull Button nextButton,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.departList = departList;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhselectDepartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhselectDepartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach is false; addView runs only when
        // attachToParent is true, and then a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_hhselect_depart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhselectDepartBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the break reports the first view missing in order; if
        // cancel_button is absent, the message names it even when later views are absent too.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.depart_list;
            // The result is cast to HHDepartDirectView on assignment; a view of another class
            // under this id throws ClassCastException.
            HHDepartDirectView departList = ViewBindings.findChildViewById(rootView, id);
            if (departList == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All four were found; the cast assumes the layout's root is a LinearLayout.
            return new ActivityHhselectDepartBinding((LinearLayout) rootView, cancelButton, departList, nextButton, toolbar);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
