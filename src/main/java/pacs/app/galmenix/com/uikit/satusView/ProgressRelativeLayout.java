/*
 * Switches a RelativeLayout between showing its own children ("content") and a placeholder panel
 * for the loading, empty and error states. The panel is built lazily by ensureStateView on the
 * first non-content call or on setLoadingColor, added as a full-size child, and reused afterwards.
 * Each public show method goes through show, which first hides or reveals every other child and
 * then toggles the panel's spinner, icon, text and retry button from its arguments.
 */
package pacs.app.galmenix.com.uikit.satusView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import pacs.app.galmenix.com.R;

/**
 * State container of lists: loading, content, empty and error; outside content it hides the children and shows the state view.
 */
public class ProgressRelativeLayout extends RelativeLayout {
    /**
     * The placeholder panel; it stays null until ensureStateView runs, and show skips it when
     * toggling the other children.
     */
    private LinearLayout stateView;
    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView textView;
    private Button retryButton;

    public ProgressRelativeLayout(Context context) {
        this(context, null);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns early once built, so repeated state changes reuse one panel instead of adding
     * another child each time.
     */
    private void ensureStateView() {
        if (stateView != null) return;
        stateView = new LinearLayout(getContext());
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext());
        iconView = new ImageView(getContext());
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.hh_black));
        retryButton = new Button(getContext());
        retryButton.setText(R.string.hh_state_retry);
        stateView.addView(progressBar);
        stateView.addView(iconView);
        stateView.addView(textView);
        stateView.addView(retryButton);
        // MATCH_PARENT makes the panel cover the whole layout, so its centred contents sit in the
        // middle of the area the hidden children used.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void show(String newState, boolean loading, @DrawableRes int icon, String text, OnClickListener retry) {
        // Only the exact string "content" takes the content path; every other state string shows
        // the placeholder panel.
        boolean content = "content".equals(newState);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Skipping the panel here keeps it out of the content toggle; its own visibility is
            // set separately below.
            if (child != stateView) child.setVisibility(content ? VISIBLE : GONE);
        }
        if (content) {
            // Calling showContent before any other state never builds the panel, hence the null
            // check.
            if (stateView != null) stateView.setVisibility(GONE);
            return;
        }
        ensureStateView();
        stateView.setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // An icon of 0 means "no icon", so showLoading, which passes 0, shows only the spinner.
        iconView.setVisibility(icon != 0 ? VISIBLE : GONE);
        if (icon != 0) iconView.setImageResource(icon);
        textView.setVisibility(text != null ? VISIBLE : GONE);
        textView.setText(text);
        retryButton.setVisibility(retry != null ? VISIBLE : GONE);
        // This replaces whatever listener an earlier call set, so an error state's retry callback
        // does not carry over into a later state.
        retryButton.setOnClickListener(retry);
    }

    /**
     * In the loading state the background is the content page's white and the text the theme colour.
     */
    public void setLoadingColor() {
        ensureStateView();
        stateView.setBackgroundColor(getResources().getColor(R.color.hh_white));
        textView.setTextColor(getResources().getColor(R.color.hh_blue));
    }

    public void showLoading() {
        show("loading", true, 0, null, null);
    }

    public void showContent() {
        show("content", false, 0, null, null);
    }

    public void showEmpty(@DrawableRes int icon, String text) {
        show("empty", false, icon, text, null);
    }

    public void showError(@DrawableRes int icon, String msg, OnClickListener retry) {
        show("error", false, icon, msg, retry);
    }
}
