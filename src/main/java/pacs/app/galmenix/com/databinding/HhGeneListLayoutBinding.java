/*
 * Holds typed references to the views of the hh_gene_list_layout layout so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and hand the root to bind.
 * bind looks up each required child by ID in a fixed order and throws on the first one absent. The
 * root RelativeLayout is stored twice: as the private rootView returned by getRoot, and as the
 * public rootLayout field. All fields are final, so a binding always reflects the view tree it was
 * built from.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * Instances are created only through bind, so each one holds a non-null reference for every
 * required child view.
 */
public final class HhGeneListLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout bottomMenu;
    public final Button finish;
    public final View line;
    public final TextView price;
    public final RecyclerView recycler;
    public final RecyclerView selectedList;
    public final SwipeRefreshLayout swipeLayout;
    public final Toolbar toolbar;
    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments;
     * it is exposed publicly under its own name.
     */
    public final RelativeLayout rootLayout;

    private HhGeneListLayoutBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, Button button, View view, TextView textView, RecyclerView recyclerView, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.bottomMenu = relativeLayout2;
        this.finish = button;
        this.line = view;
        this.price = textView;
        this.recycler = recyclerView;
        this.selectedList = recyclerView2;
        this.swipeLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.rootLayout = relativeLayout3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HhGeneListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhGeneListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so its layout params are applied to the new
        // root, and the attaching is done by hand below. When attachToParent is true, viewGroup
        // must be non-null or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.hh_gene_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HhGeneListLayoutBinding bind(@NonNull View view) {
        // i tracks the ID currently being looked up, so the single throw at the end can name
        // whichever view was missing. For example, if bottom_menu, finish and line are found but
        // price is not, i holds R.id.price when the nested ifs fall through.
        int i = R.id.bottom_menu;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_menu);
        if (relativeLayout2 != null) {
            i = R.id.finish;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.finish);
            if (button != null) {
                i = R.id.line;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.line);
                if (findChildViewById != null) {
                    i = R.id.price;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                    if (textView != null) {
                        i = R.id.recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                        if (recyclerView != null) {
                            i = R.id.selected_list;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.selected_list);
                            if (recyclerView2 != null) {
                                i = R.id.swipeLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeLayout);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // The root itself is cast to RelativeLayout, so a root of
                                        // another type fails here with a ClassCastException rather
                                        // than the missing-view exception.
                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                        return new HhGeneListLayoutBinding(relativeLayout, relativeLayout2, button, findChildViewById, textView, recyclerView, recyclerView2, swipeRefreshLayout, toolbar, relativeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its resource name, so the message names the view
        // rather than printing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
