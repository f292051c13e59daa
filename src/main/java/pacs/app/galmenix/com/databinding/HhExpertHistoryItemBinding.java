/*
 * View binding for the hh_expert_history_item layout: a LinearLayout root holding one TextView
 * found under the id hh_history_expert_text. Both inflate overloads end in bind, which resolves
 * that child or throws a NullPointerException naming the missing id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhExpertHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView historyExpertText;

    private HhExpertHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView historyExpertText) {
        this.rootView = rootView;
        this.historyExpertText = historyExpertText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HhExpertHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HhExpertHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind works on the layout's own root. When
        // attachToParent is true, the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.hh_expert_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HhExpertHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out while id still holds the id being
        // searched, which the message below reports.
        missingId: {
            id = R.id.hh_history_expert_text;
            TextView historyExpertText = ViewBindings.findChildViewById(rootView, id);
            if (historyExpertText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new HhExpertHistoryItemBinding((LinearLayout) rootView, historyExpertText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
