/*
 * View binding for the hh_expert_home_header layout, whose LinearLayout root holds fourteen
 * required child views: a Banner, a GridLayout, a TagView, four Buttons, an ImageButton,
 * TextViews, RelativeLayouts and plain Views. bind resolves every child by id in a fixed order and
 * passes them to the private constructor, so a binding exists only when all fourteen are found.
 * The inflate overloads inflate the layout unattached, optionally add it to the parent, and
 * delegate to bind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.tagView.TagView;

public final class HhExpertHomeHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerContainer;

    @NonNull
    public final TextView closeAd;

    @NonNull
    public final RelativeLayout departLayout;

    @NonNull
    public final Button first;

    @NonNull
    public final Button four;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final View line;

    @NonNull
    public final ImageButton moreDepart;

    @NonNull
    public final TextView search;

    @NonNull
    public final Button second;

    @NonNull
    public final TagView tags;

    @NonNull
    public final Button third;

    @NonNull
    public final View topDepart;

    /**
     * Private, so instances come only from bind after every lookup succeeded, which is what makes
     * each public field non-null.
     */
    private HhExpertHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull RelativeLayout bannerContainer, @NonNull TextView closeAd,
            @NonNull RelativeLayout departLayout, @NonNull Button first, @NonNull Button four,
            @NonNull GridLayout gridLayout, @NonNull View line, @NonNull ImageButton moreDepart,
            @NonNull TextView search, @NonNull Button second, @NonNull TagView tags,
            @NonNull Button third, @NonNull View topDepart) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerContainer = bannerContainer;
        this.closeAd = closeAd;
        this.departLayout = departLayout;
        this.first = first;
        this.four = four;
        this.gridLayout = gridLayout;
        this.line = line;
        this.moreDepart = moreDepart;
        this.search = search;
        this.second = second;
        this.tags = tags;
        this.third = third;
        this.topDepart = topDepart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhExpertHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhExpertHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so the returned binding
        // always wraps the layout's own root.
        View root = inflater.inflate(R.layout.hh_expert_home_header, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhExpertHomeHeaderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the id that failed when a lookup
        // breaks out.
        int id;
        // Lookups run in field order and the first null stops the rest, so only one missing view
        // is reported. For example, if search and tags are both absent, only search is named.
        missingId: {
            id = R.id.banner;
            // Returns null when no view under rootView has the id. The result is cast to the
            // declared variable type, so a view of another class throws ClassCastException here.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_container;
            RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.close_ad;
            TextView closeAd = ViewBindings.findChildViewById(rootView, id);
            if (closeAd == null) {
                break missingId;
            }

            id = R.id.depart_layout;
            RelativeLayout departLayout = ViewBindings.findChildViewById(rootView, id);
            if (departLayout == null) {
                break missingId;
            }

            id = R.id.first;
            Button first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.four;
            Button four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.grid_layout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = R.id.line;
            // Declared as a plain View, so any view class with this id is accepted.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.more_depart;
            ImageButton moreDepart = ViewBindings.findChildViewById(rootView, id);
            if (moreDepart == null) {
                break missingId;
            }

            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.second;
            Button second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.tags;
            TagView tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.third;
            Button third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.top_depart;
            View topDepart = ViewBindings.findChildViewById(rootView, id);
            if (topDepart == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // LinearLayout.
            return new HhExpertHomeHeaderBinding((LinearLayout) rootView, banner, bannerContainer,
                    closeAd, departLayout, first, four, gridLayout, line, moreDepart, search, second,
                    tags, third, topDepart);
        }
        // getResourceName turns the numeric id into its resource name for the message. The failure
        // is thrown as a NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
