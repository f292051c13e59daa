/*
 * Wraps the immuno section layout, whose root is a LinearLayout holding the add, remove and
 * item-container child layouts. inflate always inflates detached and then attaches the root by
 * hand if asked. bind looks up the three required children by id and fails fast, naming the
 * resource of the first one that is absent.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhCreateImmunoViewBinding implements ViewBinding {
    /**
     * Public handles for the add and remove controls and the items container; bind only returns a
     * binding when all three are found.
     */
    public final LinearLayout addItem;
    public final LinearLayout itemsLayout;
    private final LinearLayout rootView;
    public final LinearLayout removeItem;

    private HhCreateImmunoViewBinding(LinearLayout rootView, LinearLayout addItem, LinearLayout itemsLayout, LinearLayout removeItem) {
        this.rootView = rootView;
        this.addItem = addItem;
        this.itemsLayout = itemsLayout;
        this.removeItem = removeItem;
    }

    @NonNull
    public static HhCreateImmunoViewBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception reports the first missing view.
        // For example, with add_item and items_layout present but remove_item absent, the message
        // ends with remove_item's resource name.
        int i = R.id.add_item;
        LinearLayout addItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.add_item);
        if (addItem != null) {
            i = R.id.items_layout;
            LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.items_layout);
            if (itemsLayout != null) {
                i = R.id.remove_item;
                LinearLayout removeItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.remove_item);
                if (removeItem != null) {
                    // The root view itself must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new HhCreateImmunoViewBinding((LinearLayout) view, addItem, itemsLayout, removeItem);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HhCreateImmunoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhCreateImmunoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added below instead, so
        // viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.hh_create_immuno_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
