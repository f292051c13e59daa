/*
 * Gives typed access to the activity_hhcer_input layout: an XEditText input, a save Button, a
 * LinearLayout with the activity_hhcer_input ID, and the included toolbar wrapped in
 * HhSystemToolbarLayoutBinding. Both inflate overloads end in bind, which looks the children up in
 * a fixed order and either returns a complete binding or throws for the first missing one. Every
 * public field of a returned instance is therefore non-null.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;

public final class ActivityHhcerInputBinding implements ViewBinding {
    /**
     * Looked up under the activity_hhcer_input ID, the same name the layout resource carries;
     * getRoot returns rootView, not this field.
     */
    public final LinearLayout activityHhcerInput;
    public final XEditText input;
    private final RelativeLayout rootView;
    public final Button saveBtn;
    public final HhSystemToolbarLayoutBinding toolbarLayout;

    private ActivityHhcerInputBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, XEditText xEditText, Button button, HhSystemToolbarLayoutBinding hhSystemToolbarLayoutBinding) {
        this.rootView = relativeLayout;
        this.activityHhcerInput = linearLayout;
        this.input = xEditText;
        this.saveBtn = button;
        this.toolbarLayout = hhSystemToolbarLayoutBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHhcerInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHhcerInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated against the parent for layout params but left unattached; z decides attachment
        // below and then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_hhcer_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHhcerInputBinding bind(@NonNull View view) {
        // Lookup order is activity_hhcer_input, input, save_btn, toolbar_layout; i is updated
        // before each lookup, so the exception reports the first one that returned null.
        int i = R.id.activity_hhcer_input;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.activity_hhcer_input);
        if (linearLayout != null) {
            i = R.id.input;
            XEditText xEditText = (XEditText) ViewBindings.findChildViewById(view, R.id.input);
            if (xEditText != null) {
                i = R.id.save_btn;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.save_btn);
                if (button != null) {
                    i = R.id.toolbar_layout;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                    if (findChildViewById != null) {
                        // The toolbar view found here is passed as a plain View to
                        // HhSystemToolbarLayoutBinding.bind, which builds the nested binding
                        // stored in toolbarLayout.
                        return new ActivityHhcerInputBinding((RelativeLayout) view, linearLayout, xEditText, button, HhSystemToolbarLayoutBinding.bind(findChildViewById));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
