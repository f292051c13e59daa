/*
 * Binds hh_hospital_search_layout, a RelativeLayout root holding a ProgressBar and an XEditText
 * from the com.xw.repo library. inflate creates the view and hands it to bind, which requires both
 * children. If either is absent, bind throws naming the first one missing.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;

public final class HhHospitalSearchLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ProgressBar loading;
    public final XEditText search;

    private HhHospitalSearchLayoutBinding(RelativeLayout relativeLayout, ProgressBar progressBar, XEditText xEditText) {
        this.rootView = relativeLayout;
        this.loading = progressBar;
        this.search = xEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HhHospitalSearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HhHospitalSearchLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below, and only when
        // attachToParent is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.hh_hospital_search_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HhHospitalSearchLayoutBinding bind(@NonNull View view) {
        // loading is looked up before search, so if both are missing the exception names loading.
        // i is moved to search only once loading has been found.
        int i = R.id.loading;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
        if (progressBar != null) {
            i = R.id.search;
            XEditText xEditText = (XEditText) ViewBindings.findChildViewById(view, R.id.search);
            if (xEditText != null) {
                // Both children were found at this point. The root must also be a RelativeLayout,
                // or this cast throws.
                return new HhHospitalSearchLayoutBinding((RelativeLayout) view, progressBar, xEditText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
