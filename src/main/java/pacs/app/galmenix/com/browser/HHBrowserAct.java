package pacs.app.galmenix.com.browser;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.google.common.collect.ImmutableMap;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.net.HHUrl;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhbrowserBinding;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

/**
 * In-app web page. Extras: web_url the address, html_content HTML shown as it is, hh_title a fixed title (else the page's title),
 * ignore_params true for no common parameters and login on the address, live_time the live time (shown as subtitle).
 */
public class HHBrowserAct extends HHActivity {
    protected ActivityHhbrowserBinding binding;
    private String fixedTitle;

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhbrowserBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayout.toolbar);
        fixedTitle = getIntent().getStringExtra("hh_title");
        setTitle(TextUtils.isEmpty(fixedTitle) ? "" : fixedTitle);
        String liveTime = getIntent().getStringExtra("live_time");
        if (!TextUtils.isEmpty(liveTime)) {
            binding.toolbarLayout.toolbar.setSubtitle(getString(R.string.hh_live_time, liveTime));
        }
        HHCommonUI.configWeb(binding.webView);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.webviewProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webviewProgressbar.setVisibility(View.GONE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.webviewProgressbar.setProgress(newProgress);
                binding.webviewProgressbar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                updateTitle(title);
            }
        });
    }

    /**
     * Called when the page's title arrives; a title the caller gave is kept.
     */
    protected void updateTitle(String title) {
        if (TextUtils.isEmpty(fixedTitle) && title != null) {
            setTitle(title);
        }
    }

    @Override
    protected void initData2() {
        String html = getIntent().getStringExtra("html_content");
        if (html != null) {
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            return;
        }
        String url = getIntent().getStringExtra("web_url");
        if (TextUtils.isEmpty(url)) {
            showToast(getString(R.string.hh_web_no_url));
            return;
        }
        binding.webView.loadUrl(getIntent().getBooleanExtra("ignore_params", false) ? url : withParams(url));
    }

    private static String withParams(String url) {
        String session = HHAccountCache.getSessionId();
        String query = HHUrl.commonParams(TextUtils.isEmpty(session) ? null
                : ImmutableMap.of("uuid", HHAccountCache.getCacheUUID(), "sessionId", session));
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
