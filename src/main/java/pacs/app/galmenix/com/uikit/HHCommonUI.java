/*
 * Static UI helpers shared across screens, none of which keeps state. They hide and show the soft
 * keyboard, build a themed horizontal divider for lists, inflate an error view with a retry
 * button, set bounds on compound drawables, and configure a WebView. interceptHyperLink rewrites
 * web links in a TextView so that a tap opens the app's PDF reader or browser through
 * CustomUrlSpan.
 */
package pacs.app.galmenix.com.uikit;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.pdf.reader.HHPdfReader;

public class HHCommonUI {
    public static void closeSoftKeyboard(View view) {
        // A view without a window token is not attached, so there is no window to hide the
        // keyboard from.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeSoftKeyboard(Context context) {
        // The instanceof test already excludes null. Only an activity with a focused view
        // qualifies, and that view loses focus before the keyboard is hidden.
        if (context != null
                && context instanceof Activity
                && ((Activity) context).getCurrentFocus() != null) {
            try {
                View view = ((Activity) context).getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                view.clearFocus();
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static HorizontalDividerItemDecoration getRecyclerDiver(Context context) {
        // Defaults to an inset of hh_horizontal_margin, whose pixel value is truncated to int, and
        // a height of 1 pixel.
        return getRecyclerDiver(context,
                (int) context.getResources().getDimension(R.dimen.hh_horizontal_margin), 1);
    }

    public static HorizontalDividerItemDecoration getRecyclerDiver(Context context, int margin, int height) {
        int color = ContextCompat.getColor(context, R.color.hh_line_color);
        // margin(margin, 0) insets only the left end of each divider.
        return new HorizontalDividerItemDecoration.Builder(context).color(color)
                .size(height).margin(margin, 0).build();
    }

    public static void openSoftKeyboard(EditText view) {
        if (view != null) {
            // Focusable in touch mode lets requestFocus succeed on a touch screen, and
            // showSoftInput targets the focused view.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    public static class CustomUrlSpan extends ClickableSpan {
        private final String url;
        private final Context context;

        public CustomUrlSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (url.toLowerCase().endsWith(".pdf")) {
                HHPdfReader.Companion.read(context, url, null);
            } else {
                HHBrowser.webIgnoreParams(context, url, true);
            }

        }
    }

    public static void interceptHyperLink(Context context, TextView textView) {
        // Set before any checks, so the movement method is installed even when the text has no
        // links.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Text that is not Spannable, such as a plain String, carries no spans and is left as it
        // is.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0) {
                return;
            }
            // The copy keeps the original URLSpans. Each http or https one is replaced by a
            // CustomUrlSpan over the same range; other schemes are kept.
            SpannableStringBuilder style = new SpannableStringBuilder(text);

            for (URLSpan urlSpan : urlSpans) {
                String originalUrl = urlSpan.getURL();

                if (originalUrl.indexOf("http://") == 0 || originalUrl.indexOf("https://") == 0) {
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(context, originalUrl);
                    style.removeSpan(urlSpan);
                    // The range is read from sp, the original text, because the span has just been
                    // removed from style, which would no longer report its position.
                    style.setSpan(customUrlSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(style);
        }
    }


    public static Drawable getTextDrawable(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        // setCompoundDrawables draws only drawables whose bounds are set. Here the bounds come
        // from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public static View getErrorView(Context context, String msg, ViewGroup viewGroup, View.OnClickListener listener) {
        // attachToRoot is false: viewGroup only supplies layout params, and the caller adds the
        // view itself.
        View errorView = LayoutInflater.from(context).inflate(R.layout.hh_error_view, viewGroup, false);
        ((TextView) errorView.findViewById(R.id.text_content)).setText(msg);
        errorView.findViewById(R.id.button_retry).setOnClickListener(listener);
        return errorView;
    }

    public static void configWeb(WebView webView) {
        if (webView == null) {
            return;
        }
        //设置 缓存模式
        WebSettings webSettings = webView.getSettings();
        // With LOAD_NO_CACHE, every page load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 JavaScript 支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        // Blocks http content on https pages, and stops pages loaded from file URLs from reading
        // other files or origins.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
    }
}
