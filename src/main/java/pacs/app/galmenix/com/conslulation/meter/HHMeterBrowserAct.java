/*
 * Shows a list of links, passed as the serializable "meters" extra, as scrollable tabs over a
 * single com.tencent.smtt WebView. Each tab keeps its HHCaseImageModel as its tag. Selecting a tab
 * wipes the view's cache, history and form data, and on Android P and later all cookies, then
 * loads that model's imageurl. initView builds the tabs first, so the first addTab already selects
 * tab one and starts its load before setupWebViews applies settings and clients. The WebView's
 * pause, resume and destroy follow the activity lifecycle.
 */
package pacs.app.galmenix.com.conslulation.meter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.android.material.tabs.TabLayout;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

import pacs.app.galmenix.com.databinding.ActivityHhmeterBrowserBinding;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHMeterBrowserAct extends HHActivity {
    private ActivityHhmeterBrowserBinding binding;
    /**
     * Model of the most recently selected tab, set in onTabSelected.
     */
    HHCaseImageModel currentImage;

    private void setupWebViews() {
        //webview config
        configWebSettings();
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows is loaded in this same view, and returning true
                // marks the navigation as handled here.
                view.loadUrl(url);
                return true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.webviewProgressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.webviewProgressbar.setVisibility(View.INVISIBLE);
                } else {
                    binding.webviewProgressbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
            }
        });
    }

    private void configWebSettings() {
        WebSettings settings = binding.webView.getSettings();
        // Enables JavaScript, DOM storage and database storage, and lays the page out at its wide
        // viewport width, zoomed out to fit, with zoom allowed.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(0);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    private void setupTabs() {
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag was set to an HHCaseImageModel when the tab was created. A tab whose
                // imageurl is empty is selected without any reload, so the previous page stays
                // shown.
                currentImage = (HHCaseImageModel) tab.getTag();
                if (!TextUtils.isEmpty(currentImage.imageurl)) {
                    // Clearing state first keeps one link's cached files, history and form data
                    // from carrying over into the next link's page.
                    binding.webView.clearCache(true);
                    binding.webView.clearMatches();
                    binding.webView.clearDisappearingChildren();
                    binding.webView.clearFormData();
                    binding.webView.clearSslPreferences();
                    binding.webView.clearHistory();
                    // Pivot reset and cookie removal run only from API 28 upward, so on older
                    // devices cookies survive between tabs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.webView.resetPivot();
                        CookieManager.getInstance().removeAllCookies(null);
                        CookieManager.getInstance().flush();
                    }
                    String url = currentImage.imageurl;
                    binding.webView.loadUrl(url);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ArrayList<HHCaseImageModel> meters = (ArrayList<HHCaseImageModel>) getIntent().getSerializableExtra("meters");
        for (int i = 0; i < meters.size(); i++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setTag(meters.get(i));
            // Tabs are labelled with a one-based index, e.g. the third model becomes 链接3.
            tab.setText("链接" + (i + 1));
            binding.tabs.addTab(tab);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhmeterBrowserBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        setupTabs();
        setupToolbar(binding.toolbar);
        onReady();
        setupWebViews();
    }
}
