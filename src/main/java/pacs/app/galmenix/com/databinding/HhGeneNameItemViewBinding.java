/*
 * Binds the hh_gene_name_item_view layout, whose RelativeLayout root must contain a single
 * TextView with the ID name. The inflate overloads inflate the layout and pass it to bind, which
 * resolves that TextView or throws.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhGeneNameItemViewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView name;

    private HhGeneNameItemViewBinding(RelativeLayout relativeLayout, TextView textView) {
        this.rootView = relativeLayout;
        this.name = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HhGeneNameItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhGeneNameItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to supply layout params. Attaching is done by hand below, so a
        // null viewGroup with attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.hh_gene_name_item_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HhGeneNameItemViewBinding bind(@NonNull View view) {
        // With only one required child, no running ID variable is needed, and the throw below
        // names R.id.name directly.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (textView != null) {
            // A root that is not a RelativeLayout fails this cast with a ClassCastException
            // instead.
            return new HhGeneNameItemViewBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name)));
    }
}
