/*
 * Inflates a search field and button; the keyboard's search action and the button tap both run
 * search. search closes the keyboard and hands the trimmed text to onSearchKeyChange when one is
 * set.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import pacs.app.galmenix.com.databinding.HhSearchBarViewBinding;
import pacs.app.galmenix.com.uikit.HHCommonUI;

/**
 * Search bar: the search button or the keyboard's search key hands the keyword to onSearchKeyChange.
 */
public class HHSearchBar extends FrameLayout {

    public interface OnSearchKeyChange {
        void onChange(String key);
    }

    /**
     * A public field; while it is null, a search only closes the keyboard.
     */
    public OnSearchKeyChange onSearchKeyChange;
    private final HhSearchBarViewBinding binding;

    public HHSearchBar(Context context) {
        this(context, null);
    }

    public HHSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HhSearchBarViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Single-line input keeps Enter from inserting a newline, so the keyboard offers the
        // search action.
        binding.searchEdit.setSingleLine(true);
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Other actions return false so their default handling still applies.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        binding.searchButton.setOnClickListener(v -> search());
    }

    private void search() {
        HHCommonUI.closeSoftKeyboard(binding.searchEdit);
        if (onSearchKeyChange != null) {
            // Text is trimmed, so "  abc " arrives as "abc"; whitespace-only input is still
            // delivered, as "".
            onSearchKeyChange.onChange(binding.searchEdit.getText().toString().trim());
        }
    }

    /**
     * Focus moves from the field to the bar itself; making the bar focusable first gives
     * requestFocus a target other than the field.
     */
    public void removeFocus() {
        binding.searchEdit.clearFocus();
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public void setHint(String hint) {
        binding.searchEdit.setHint(hint);
    }
}
