/*
 * Plain view binding for hh_create_voice_layout that holds its root, the voice container, the
 * voice view and the reset button, with no model or observable state. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then hands the tree to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * one it cannot find. A layout change that drops or renames one of these ids therefore breaks
 * every inflate and bind.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;

/**
 * A view binding class for the layout {@link R.layout.hh_create_voice_layout}, included by the text inputs of the create form.
 */
public final class HhCreateVoiceLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout voiceContainer;

    @NonNull
    public final HHVoiceView voiceView;

    @NonNull
    public final Button resetButton;

    private HhCreateVoiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout voiceContainer, @NonNull HHVoiceView voiceView, @NonNull Button resetButton) {
        this.rootView = rootView;
        this.voiceContainer = voiceContainer;
        this.voiceView = voiceView;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhCreateVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhCreateVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the returned view the layout root rather than
        // the parent, which bind needs. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.hh_create_voice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhCreateVoiceLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the constructor while id still holds
        // the id that was not found. For example, a missing reset_button leaves id as
        // R.id.reset_button, and the message ends with its full resource name.
        missingId: {
            id = R.id.voice_container;
            LinearLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
            if (voiceContainer == null) {
                break missingId;
            }
            id = R.id.voice_view;
            HHVoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }
            id = R.id.reset_button;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }
            return new HhCreateVoiceLayoutBinding((LinearLayout) rootView, voiceContainer, voiceView, resetButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
