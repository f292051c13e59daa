/*
 * Gives typed access to the views of the hh_home_header layout: a Banner from the com.youth.banner
 * library, a RelativeLayout tagged banner_container, a TextView tagged close_ad, and six Buttons.
 * inflate creates the layout and passes the new root to bind. bind looks up the nine children in
 * order and builds the binding only if all are found; otherwise it throws naming the first missing
 * one. The root is a LinearLayout, which getRoot returns.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import pacs.app.galmenix.com.R;

public final class HhHomeHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Banner banner;
    public final RelativeLayout bannerContainer;
    public final TextView closeAd;
    public final Button find;
    public final Button gene;
    public final Button immune;
    public final Button normal;
    public final Button operation;
    public final Button video;

    /**
     * The Buttons arrive in the order find, gene, immune, normal, operation, video, matching the
     * order bind looks them up. Because all six share the Button type, swapping two arguments
     * would compile and silently wire the wrong button to a field.
     */
    private HhHomeHeaderBinding(LinearLayout linearLayout, Banner banner, RelativeLayout relativeLayout, TextView textView, Button button, Button button2, Button button3, Button button4, Button button5, Button button6) {
        this.rootView = linearLayout;
        this.banner = banner;
        this.bannerContainer = relativeLayout;
        this.closeAd = textView;
        this.find = button;
        this.gene = button2;
        this.immune = button3;
        this.normal = button4;
        this.operation = button5;
        this.video = button6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HhHomeHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhHomeHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies only layout params here. When attachToParent is true the view is
        // added below, and that needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.hh_home_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HhHomeHeaderBinding bind(@NonNull View view) {
        // i is advanced just before each lookup, so it always holds the ID that failed. For
        // example, if banner, banner_container, close_ad and find are found but gene is not, i is
        // R.id.gene when control reaches the throw.
        int i = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            i = R.id.banner_container;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.banner_container);
            if (relativeLayout != null) {
                i = R.id.close_ad;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.close_ad);
                if (textView != null) {
                    i = R.id.find;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.find);
                    if (button != null) {
                        i = R.id.gene;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.gene);
                        if (button2 != null) {
                            i = R.id.immune;
                            Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.immune);
                            if (button3 != null) {
                                i = R.id.normal;
                                Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.normal);
                                if (button4 != null) {
                                    i = R.id.operation;
                                    Button button5 = (Button) ViewBindings.findChildViewById(view, R.id.operation);
                                    if (button5 != null) {
                                        i = R.id.video;
                                        Button button6 = (Button) ViewBindings.findChildViewById(view, R.id.video);
                                        if (button6 != null) {
                                            // The root is cast to LinearLayout, so a root of
                                            // another type fails here rather than at the
                                            // missing-view throw.
                                            return new HhHomeHeaderBinding((LinearLayout) view, banner, relativeLayout, textView, button, button2, button3, button4, button5, button6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing ID is appended to the message, so the message
        // identifies the view by name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
