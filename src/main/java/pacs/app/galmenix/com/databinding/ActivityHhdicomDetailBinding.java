/*
 * Creates or wraps the DICOM detail layout and keeps typed references to its views. These are the
 * root container, detail area, window layout, expand button, localizer view, video player, study
 * list, toolbar, and top and bottom window views. Two included layouts, the bottom menu and the
 * detail toolbar, are wrapped in their own bindings, which are kept alongside. bind looks up
 * eleven ids in a fixed order, and the first one that is absent stops the lookup with a
 * NullPointerException naming it. The inflate methods build the tree and pass its root to bind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.localizer.HHDicomlocalizersView;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowView;
import pacs.app.galmenix.com.media.player.IjkVideoView;

/**
 * A view binding class for the layout {@link R.layout.activity_hhdicom_detail}.
 */
public final class ActivityHhdicomDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView; the root is reused as the container.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RelativeLayout dicomDetail;

    /**
     * Nested binding built from the view with id dicom_detail_bottom_menu_layout, which gives
     * typed access to that included menu's children.
     */
    @NonNull
    public final HhDicomDetailBottomMenuBinding bottomMenuBinding;

    /**
     * Nested binding for the included detail toolbar layout, separate from the plain toolbar field
     * below.
     */
    @NonNull
    public final HhDicomDetailToolbarBinding toolbarBinding;

    @NonNull
    public final LinearLayout windowLayout;

    @NonNull
    public final ImageButton expandButton;

    @NonNull
    public final HHDicomlocalizersView localizerView;

    /**
     * Video player view found under player_view; this class only holds the reference.
     */
    @NonNull
    public final IjkVideoView playerView;

    @NonNull
    public final RecyclerView studyList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * windowBottom and windowTop share the type HHDicomWindowView and differ only by the ids
     * window_bottom and window_top.
     */
    @NonNull
    public final HHDicomWindowView windowBottom;

    @NonNull
    public final HHDicomWindowView windowTop;

    private ActivityHhdicomDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout dicomDetail,
            @NonNull HhDicomDetailBottomMenuBinding bottomMenuBinding,
            @NonNull HhDicomDetailToolbarBinding toolbarBinding,
            @NonNull LinearLayout windowLayout, @NonNull ImageButton expandButton,
            @NonNull HHDicomlocalizersView localizerView, @NonNull IjkVideoView playerView,
            @NonNull RecyclerView studyList, @NonNull Toolbar toolbar,
            @NonNull HHDicomWindowView windowBottom, @NonNull HHDicomWindowView windowTop) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.dicomDetail = dicomDetail;
        this.bottomMenuBinding = bottomMenuBinding;
        this.toolbarBinding = toolbarBinding;
        this.windowLayout = windowLayout;
        this.expandButton = expandButton;
        this.localizerView = localizerView;
        this.playerView = playerView;
        this.studyList = studyList;
        this.toolbar = toolbar;
        this.windowBottom = windowBottom;
        this.windowTop = windowTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhdicomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhdicomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater uses parent only for layout params; the root is
        // added to parent below when asked.
        View root = inflater.inflate(R.layout.activity_hhdicom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhdicomDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting the root throws ClassCastException before any lookup if it is not a
            // RelativeLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // Lookup order is dicom_detail, the bottom menu, the toolbar layout,
            // dicom_window_layout, expand_btn, localizer_view, player_view, study_list, toolbar,
            // window_bottom, then window_top; id always holds the current one.
            id = R.id.dicom_detail;
            RelativeLayout dicomDetail = ViewBindings.findChildViewById(rootView, id);
            if (dicomDetail == null) {
                break missingId;
            }

            id = R.id.dicom_detail_bottom_menu_layout;
            View dicomDetailBottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (dicomDetailBottomMenuLayout == null) {
                break missingId;
            }
            // The included bottom menu is bound right away, and its own bind can throw if one of
            // its required children is missing.
            HhDicomDetailBottomMenuBinding binding_dicomDetailBottomMenuLayout = HhDicomDetailBottomMenuBinding.bind(dicomDetailBottomMenuLayout);

            id = R.id.dicom_detail_toolbar_layout;
            View dicomDetailToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (dicomDetailToolbarLayout == null) {
                break missingId;
            }
            // The detail toolbar include is bound the same way and can fail in the same manner.
            HhDicomDetailToolbarBinding binding_dicomDetailToolbarLayout = HhDicomDetailToolbarBinding.bind(dicomDetailToolbarLayout);

            id = R.id.dicom_window_layout;
            LinearLayout windowLayout = ViewBindings.findChildViewById(rootView, id);
            if (windowLayout == null) {
                break missingId;
            }

            id = R.id.expand_btn;
            ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.localizer_view;
            // The generic findChildViewById returns the found view typed as the variable, so a
            // view of another type under this id fails with ClassCastException.
            HHDicomlocalizersView localizerView = ViewBindings.findChildViewById(rootView, id);
            if (localizerView == null) {
                break missingId;
            }

            id = R.id.player_view;
            IjkVideoView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.study_list;
            RecyclerView studyList = ViewBindings.findChildViewById(rootView, id);
            if (studyList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.window_bottom;
            HHDicomWindowView windowBottom = ViewBindings.findChildViewById(rootView, id);
            if (windowBottom == null) {
                break missingId;
            }

            id = R.id.window_top;
            HHDicomWindowView windowTop = ViewBindings.findChildViewById(rootView, id);
            if (windowTop == null) {
                break missingId;
            }

            return new ActivityHhdicomDetailBinding((RelativeLayout) rootView, rootContainer,
                    dicomDetail, binding_dicomDetailBottomMenuLayout,
                    binding_dicomDetailToolbarLayout, windowLayout, expandButton, localizerView,
                    playerView, studyList, toolbar, windowBottom, windowTop);
        }
        // Reached only by a break, with id naming the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
