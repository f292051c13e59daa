/*
 * Creates or wraps the DICOM home layout, whose root is a RelativeLayout holding a RecyclerView
 * under dicom_list. bind finds that list or throws a NullPointerException naming the missing id,
 * and both inflate methods end by calling bind. rootContainer is the root view itself.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * A view binding class for the layout {@link R.layout.activity_hhdicom_home}.
 */
public final class ActivityHhdicomHomeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RecyclerView dicomList;

    private ActivityHhdicomHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull RecyclerView dicomList) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.dicomList = dicomList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHhdicomHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHhdicomHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params because the attach flag is false, and it is
        // added to parent below when asked.
        View root = inflater.inflate(R.layout.activity_hhdicom_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHhdicomHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            // dicom_list is the only required child; if it is absent, the break leaves id set to
            // it for the error message.
            id = R.id.dicom_list;
            RecyclerView dicomList = ViewBindings.findChildViewById(rootView, id);
            if (dicomList == null) {
                break missingId;
            }

            return new ActivityHhdicomHomeBinding((RelativeLayout) rootView, rootContainer,
                    dicomList);
        }
        // Converts the missing id to its resource name so the exception shows which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
