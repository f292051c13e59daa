/*
 * A text view that shows the chosen string; attachDataSource replaces the items and shows the
 * first one. Each tap builds a new ListPopupWindow over the items list, and a choice sets the
 * text, closes the popup and then notifies the listener.
 */
package pacs.app.galmenix.com.uikit.widget.nickSpinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down choice: shows the current item, a tap opens the list, a choice calls OnItemSelectedListener.
 */
public class NiceSpinner extends AppCompatTextView {
    private final List<String> items = new ArrayList<>();
    private AdapterView.OnItemSelectedListener listener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        setOnClickListener(v -> showPopup());
    }

    public void attachDataSource(List<String> data) {
        items.clear();
        items.addAll(data);
        // An empty list leaves the text empty, and taps then do nothing because showPopup returns
        // early; showing the first item here does not notify the listener.
        setText(items.isEmpty() ? "" : items.get(0));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showPopup() {
        if (items.isEmpty()) return;
        // A new popup is made on each tap; the field holds the latest one so the click handler can
        // dismiss it.
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(items.get(position));
            popup.dismiss();
            // The listener receives the popup's list as parent, not this view.
            if (listener != null) listener.onItemSelected(parent, view, position, id);
        });
        popup.show();
    }
}
