/*
 * Binds a layout whose root is itself an HHUrlView, so urlView and getRoot return the same object.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.widget.HHUrlView;

public final class HhCreateItemUrlBinding implements ViewBinding {
    public final HHUrlView urlView;
    private final HHUrlView rootView;

    private HhCreateItemUrlBinding(HHUrlView rootView) {
        this.rootView = rootView;
        this.urlView = rootView;
    }

    @NonNull
    public static HhCreateItemUrlBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a non-null view that
        // is not an HHUrlView fails the cast instead.
        if (view != null) {
            return new HhCreateItemUrlBinding((HHUrlView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static HhCreateItemUrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhCreateItemUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here; the root is added below instead, so viewGroup must be
        // non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.hh_create_item_url, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public HHUrlView getRoot() {
        return this.rootView;
    }
}
