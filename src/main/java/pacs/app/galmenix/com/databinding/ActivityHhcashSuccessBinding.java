/*
 * Binds the activity_hhcash_success layout: the inflate overloads inflate it and pass the root to
 * bind, which finds the success Button and the Toolbar and returns them with the root, or throws
 * naming the first one not found.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class ActivityHhcashSuccessBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button success;
    public final Toolbar toolbar;

    private ActivityHhcashSuccessBinding(RelativeLayout relativeLayout, Button button, Toolbar toolbar) {
        this.rootView = relativeLayout;
        this.success = button;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHhcashSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHhcashSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params without being attached to; attachment happens below
        // only when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_hhcash_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHhcashSuccessBinding bind(@NonNull View view) {
        // i tracks the ID being looked up; if success is missing, the toolbar is never searched
        // and the message names success.
        int i = R.id.success;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.success);
        if (button != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                // The root is cast to RelativeLayout only once both children are found.
                return new ActivityHhcashSuccessBinding((RelativeLayout) view, button, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
