/*
 * Holds the title and the list of the sample-photo layout, found once by id so callers can reach
 * them without further lookups. inflate creates the layout and always ends in bind, which checks
 * that both child views exist and otherwise throws with the missing one's resource name. No data
 * is bound here; callers fill title and recyclerView themselves.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout {@link R.layout.hh_create_photo_demo}.
 */
public final class HhCreatePhotoDemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView recyclerView;

    private HhCreatePhotoDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhCreatePhotoDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhCreatePhotoDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params still apply; attaching is then
        // done by hand only when asked.
        View root = inflater.inflate(R.layout.hh_create_photo_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhCreatePhotoDemoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming that view, so the error names the
        // first one missing; e.g. title found and recycler_view absent reports recycler_view.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new HhCreatePhotoDemoBinding((LinearLayout) rootView, title, recyclerView);
        }
        // The name comes back in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
