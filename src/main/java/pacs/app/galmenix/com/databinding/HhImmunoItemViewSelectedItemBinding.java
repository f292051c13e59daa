/*
 * Binds hh_immuno_item_view_selected_item, a layout whose root is itself a TextView. bind casts
 * the given view and stores it both as the root and as itemText, so both fields refer to the same
 * object.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;

public final class HhImmunoItemViewSelectedItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView itemText;

    private HhImmunoItemViewSelectedItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.itemText = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HhImmunoItemViewSelectedItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhImmunoItemViewSelectedItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies only layout params; attaching is done below and needs a non-null
        // viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.hh_immuno_item_view_selected_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HhImmunoItemViewSelectedItemBinding bind(@NonNull View view) {
        // No child lookup is needed, so unlike the other bind methods this one rejects a null view
        // explicitly, with the message rootView. A root that is not a TextView fails the cast
        // instead.
        if (view != null) {
            TextView textView = (TextView) view;
            return new HhImmunoItemViewSelectedItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
