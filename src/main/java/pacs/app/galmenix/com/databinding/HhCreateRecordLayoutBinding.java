/*
 * Wraps the record layout, a LinearLayout holding one button, so the button can be reached without
 * a lookup. inflate always ends in bind, which finds record_button and throws with its resource
 * name if it is missing; the text-with-photos binding calls bind on its included view the same
 * way.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout {@link R.layout.hh_create_record_layout}, included by the text inputs of the create form.
 */
public final class HhCreateRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button recordButton;

    private HhCreateRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button recordButton) {
        this.rootView = rootView;
        this.recordButton = recordButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhCreateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhCreateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params; the view is added
        // afterwards only when asked.
        View root = inflater.inflate(R.layout.hh_create_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhCreateRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id on record_button and breaks to the error below.
        missingId: {
            id = R.id.record_button;
            Button recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new HhCreateRecordLayoutBinding((LinearLayout) rootView, recordButton);
        }
        // The message ends with the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
