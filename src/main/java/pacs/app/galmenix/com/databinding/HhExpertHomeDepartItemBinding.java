/*
 * View binding for hh_expert_home_depart_item, whose root is itself a Button, so getRoot and
 * departButton return the same view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;

public final class HhExpertHomeDepartItemBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button departButton;

    private HhExpertHomeDepartItemBinding(@NonNull Button rootView, @NonNull Button departButton) {
        this.rootView = rootView;
        this.departButton = departButton;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static HhExpertHomeDepartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhExpertHomeDepartItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root afterwards only when asked, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.hh_expert_home_depart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhExpertHomeDepartItemBinding bind(@NonNull View rootView) {
        // No child lookup happens here. A null root is rejected explicitly, and a root that is not
        // a Button throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Button departButton = (Button) rootView;

        return new HhExpertHomeDepartItemBinding((Button) rootView, departButton);
    }
}
