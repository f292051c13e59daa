/*
 * Shows a payment web page in a WebView and turns signals from the page into an activity result.
 * The address comes from the "web_url" extra with common parameters appended. Navigating to a URL
 * that starts with "quit", or receiving a page title that starts with "quit" and ends with
 * "success", finishes with RESULT_OK. Pressing back on the first page, or the toolbar home button,
 * finishes with RESULT_CANCELED. The progress bar and toolbar title follow the page's load
 * progress and title.
 */
package pacs.app.galmenix.com.pay;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.net.HHUrl;

import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhwebPayBinding;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHWebPayAct extends HHActivity {

    private ActivityHhwebPayBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        // Inflated once, so later calls return the same binding that initView and initData2 use.
        if (binding == null) {
            binding = ActivityHhwebPayBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        String url = getIntent().getStringExtra("web_url");
        // Without the extra, nothing is loaded. The parameters are joined with "&" when a query
        // already exists: "a?x=1" becomes "a?x=1&" plus the params, while "a" becomes "a?" plus
        // the params.
        if (url != null) {
            String params = HHUrl.commonParams(null);
            if (url.contains("?")) {
                url = url + "&" + params;
            } else {
                url = url + "?" + params;
            }
            Logger.e("url ---->" + url);
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void initView() {
        setTitle(R.string.hh_loading);
        setupToolbar(binding.toolbarLayout.toolbar);
        HHCommonUI.configWeb(binding.webView);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any navigation starting with "quit" counts as success, with no "success" suffix
                // needed, unlike the title check.
                if(url.startsWith("quit")) {
                    finishWithSuccess();
                    return false;
                } else {
                    // Invalid URLs return false and are left to the WebView; valid ones are loaded
                    // here with the progress bar shown.
                    if (!URLUtil.isValidUrl(url)) {
                        return false;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    view.loadUrl(url);
                }
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // INVISIBLE hides the bar once loading completes but keeps its layout space.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is both shown in the toolbar and tested as a payment result signal.
                setTitle(title);
                checkPayResultUrl(title);
            }
        });
    }

    private void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    // a page title of the form "quit...success" signals a completed payment
    private void checkPayResultUrl(String url) {
        // For example, "quit_pay_success" finishes with success, while "quit_fail", an empty
        // title, or a null title is ignored.
        if(TextUtils.isEmpty(url)) {
            return;
        }
        if(!url.startsWith("quit")){
            return;
        }
        if(!url.endsWith("success")) {
            return;
        }
        finishWithSuccess();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history while it can; on the first page it cancels the
        // payment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return false;
            } else {
                cancelAndFinish();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button cancels just like back on the first page.
        if (item.getItemId() == android.R.id.home) {
            cancelAndFinish();
            return true;
        }
        return false;
    }
}
