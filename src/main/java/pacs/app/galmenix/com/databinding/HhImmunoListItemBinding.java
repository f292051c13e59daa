/*
 * Binds hh_immuno_list_item, a LinearLayout root containing a CheckBox tagged check and a TextView
 * tagged name. inflate inflates the layout and calls bind, which requires both children and throws
 * naming the first one missing.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhImmunoListItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox check;
    public final TextView name;

    private HhImmunoListItemBinding(LinearLayout linearLayout, CheckBox checkBox, TextView textView) {
        this.rootView = linearLayout;
        this.check = checkBox;
        this.name = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HhImmunoListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhImmunoListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens below when
        // attachToParent is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.hh_immuno_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HhImmunoListItemBinding bind(@NonNull View view) {
        // check is looked up before name, so when both are missing the exception names check. i is
        // moved to name only after check has been found.
        int i = R.id.check;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check);
        if (checkBox != null) {
            i = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            if (textView != null) {
                // Both children exist at this point; the root must be a LinearLayout or this cast
                // throws.
                return new HhImmunoListItemBinding((LinearLayout) view, checkBox, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
