/*
 * Gives typed access to an image-browser layout whose RelativeLayout root holds a close ImageView,
 * a ViewPager2, a pagesNumber TextView and a save ImageButton. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and throws with the resource name of the first
 * id it cannot find. The resulting object only holds the view references.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout named {@code activity_hhimage_browser}.
 */
public final class ActivityHhimageBrowserBinding implements ViewBinding {
    /**
     * The root layout view.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Refers to the same view as rootContainer; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ViewPager2 pageView;

    @NonNull
    public final TextView pagesNumber;

    @NonNull
    public final ImageButton saveButton;

    private ActivityHhimageBrowserBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull ImageView closeButton,
            @NonNull ViewPager2 pageView, @NonNull TextView pagesNumber,
            @NonNull ImageButton saveButton) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.closeButton = closeButton;
        this.pageView = pageView;
        this.pagesNumber = pagesNumber;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhimageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself. The parent still supplies layout
        // params. Passing attachToParent as true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_hhimage_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhimageBrowserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast directly, so a root that is not a RelativeLayout throws
            // ClassCastException before any lookup.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // id is set before each lookup, so a break leaves it naming the view that was not
            // found.
            id = R.id.close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.pageView;
            ViewPager2 pageView = ViewBindings.findChildViewById(rootView, id);
            if (pageView == null) {
                break missingId;
            }

            id = R.id.pages_number;
            TextView pagesNumber = ViewBindings.findChildViewById(rootView, id);
            if (pagesNumber == null) {
                break missingId;
            }

            id = R.id.save;
            ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            return new ActivityHhimageBrowserBinding((RelativeLayout) rootView, rootContainer,
                    closeButton, pageView, pagesNumber, saveButton);
        }
        // Reached only through a break; turns the last id tried into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
