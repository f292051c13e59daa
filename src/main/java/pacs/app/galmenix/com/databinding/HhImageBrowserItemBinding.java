/*
 * Binds hh_image_browser_item, whose FrameLayout root holds a LinearLayout tagged fail_layout, a
 * GestureImageView from the app's uikit gesturesview package, a ProgressBar, and two ImageViews
 * tagged pdf_icon and video_icon. inflate builds the tree and passes it to bind, which checks the
 * five children in order. bind returns a binding only when all five are present; otherwise it
 * throws with the resource name of the first missing ID. getRoot returns the FrameLayout.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.gesturesview.views.GestureImageView;

public final class HhImageBrowserItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout failLayout;
    public final GestureImageView image;
    public final ProgressBar loading;
    public final ImageView pdfIcon;
    public final ImageView videoIcon;

    /**
     * The two ImageViews share a type, so only the argument order (pdf icon, then video icon)
     * keeps pdfIcon and videoIcon apart.
     */
    private HhImageBrowserItemBinding(FrameLayout frameLayout, LinearLayout linearLayout, GestureImageView gestureImageView, ProgressBar progressBar, ImageView imageView, ImageView imageView2) {
        this.rootView = frameLayout;
        this.failLayout = linearLayout;
        this.image = gestureImageView;
        this.loading = progressBar;
        this.pdfIcon = imageView;
        this.videoIcon = imageView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HhImageBrowserItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhImageBrowserItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives the root its layout params without attaching it. When attachToParent is
        // true the view is added below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.hh_image_browser_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HhImageBrowserItemBinding bind(@NonNull View view) {
        // i follows the lookup in progress. If fail_layout and image are found but loading is not,
        // i equals R.id.loading at the throw, so the message names loading.
        int i = R.id.fail_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fail_layout);
        if (linearLayout != null) {
            i = R.id.image;
            GestureImageView gestureImageView = (GestureImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (gestureImageView != null) {
                i = R.id.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                if (progressBar != null) {
                    i = R.id.pdf_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pdf_icon);
                    if (imageView != null) {
                        i = R.id.video_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.video_icon);
                        if (imageView2 != null) {
                            // The root must be a FrameLayout; any other type fails this cast with
                            // a ClassCastException.
                            return new HhImageBrowserItemBinding((FrameLayout) view, linearLayout, gestureImageView, progressBar, imageView, imageView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
