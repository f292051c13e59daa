/*
 * Binds the activity_hhconlulation_list layout, whose root is a DrawerLayout holding a
 * RecyclerView, a FloatingActionButton and a NavigationView. Inflation goes through bind, which
 * finds the three children in order and returns them with the root, or throws with the resource
 * name of the first missing one.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import pacs.app.galmenix.com.R;

public final class ActivityHhconlulationListBinding implements ViewBinding {
    public final RecyclerView consulationListRecycle;
    /**
     * Same object as rootView: the layout's root doubles as the drawer, so no lookup is made for
     * it.
     */
    public final DrawerLayout drawer;
    public final FloatingActionButton fab;
    public final NavigationView navigationUser;
    private final DrawerLayout rootView;

    private ActivityHhconlulationListBinding(DrawerLayout drawerLayout, RecyclerView recyclerView, DrawerLayout drawerLayout2, FloatingActionButton floatingActionButton, NavigationView navigationView) {
        this.rootView = drawerLayout;
        this.consulationListRecycle = recyclerView;
        this.drawer = drawerLayout2;
        this.fab = floatingActionButton;
        this.navigationUser = navigationView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHhconlulationListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHhconlulationListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_hhconlulation_list, viewGroup, false);
        // Attaches only when z is true, after inflating against the parent for layout params; a
        // null viewGroup with z true throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHhconlulationListBinding bind(@NonNull View view) {
        // i starts at the recycler ID and moves to fab and then navigation_user as each earlier
        // lookup succeeds, so the exception names the first view that was not found.
        int i = R.id.consulation_list_recycle;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.consulation_list_recycle);
        if (recyclerView != null) {
            // Cast after the recycler is found and before the other lookups; a root that is not a
            // DrawerLayout fails here with ClassCastException even if fab or navigation_user is
            // also missing.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            i = R.id.fab;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
            if (floatingActionButton != null) {
                i = R.id.navigation_user;
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navigation_user);
                if (navigationView != null) {
                    // drawerLayout is passed twice, filling both rootView and drawer.
                    return new ActivityHhconlulationListBinding(drawerLayout, recyclerView, drawerLayout, floatingActionButton, navigationView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
