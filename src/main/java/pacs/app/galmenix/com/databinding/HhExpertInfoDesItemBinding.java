/*
 * View binding for hh_expert_info_des_item: a LinearLayout root with one TextView looked up under
 * the id text and exposed as infoDesText. inflate builds the layout unattached and hands the root
 * to bind, which throws a NullPointerException naming the id if the TextView is absent.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhExpertInfoDesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoDesText;

    private HhExpertInfoDesItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView infoDesText) {
        this.rootView = rootView;
        this.infoDesText = infoDesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhExpertInfoDesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhExpertInfoDesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.hh_expert_info_des_item, parent, false);
        // The manual addView requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhExpertInfoDesItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set, so the message below can
        // name it.
        missingId: {
            id = R.id.text;
            TextView infoDesText = ViewBindings.findChildViewById(rootView, id);
            if (infoDesText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new HhExpertInfoDesItemBinding((LinearLayout) rootView, infoDesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
