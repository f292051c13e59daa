/*
 * Gives typed access to a launch layout whose RelativeLayout root contains one ImageView. inflate
 * creates the views and passes the root to bind. bind requires that single child and throws a
 * NullPointerException naming its id when it is absent.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout named {@code activity_hhlaunch}.
 */
public final class ActivityHhlaunchBinding implements ViewBinding {
    /**
     * The root layout view.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Refers to the same view as rootContainer; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    private ActivityHhlaunchBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhlaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhlaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself. A null parent with attachToParent
        // set to true throws at addView.
        View root = inflater.inflate(R.layout.activity_hhlaunch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhlaunchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-RelativeLayout root throws
            // ClassCastException first.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // The only required child, found under R.id.hh_icon.
            id = R.id.hh_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new ActivityHhlaunchBinding((RelativeLayout) rootView, rootContainer, icon);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
