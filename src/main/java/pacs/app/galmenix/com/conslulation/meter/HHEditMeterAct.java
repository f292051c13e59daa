/*
 * Shows a web form in a WebView and exchanges data with the page through the HHWebClient bridge.
 * The url and content intent extras are read when the page is loaded. Once loading reaches 100
 * percent, the content goes to the page's fillData handler. When the page calls saveCallback, the
 * result is posted as an HHCreateEvent carrying the url, and the activity closes. initView wires
 * the bridge before loading, so webClient exists by the time progress completes.
 */
package pacs.app.galmenix.com.conslulation.meter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.net.HHUrl;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.databinding.ActivityMeterEditLayoutBinding;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHEditMeterAct extends HHActivity {
    private ActivityMeterEditLayoutBinding binding;
    private String url;
    private String content;
    private HHWebClient webClient;

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityMeterEditLayoutBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    private void loadInitialUrl() {
        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        // Appends HHUrl's common parameters after a "?" separator.
        String initialUrl = url + "?" + HHUrl.commonParams(null);
        if (!TextUtils.isEmpty(initialUrl)) {
            binding.webView.loadUrl(initialUrl);
        }
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayout.toolbar);
        HHCommonUI.configWeb(binding.webView);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.webviewProgressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.webviewProgressbar.setVisibility(View.INVISIBLE);
                    // Each time progress reports completion the stored content is pushed to the
                    // page again; nothing is sent if the content extra was absent or empty.
                    sendFillData();
                } else {
                    binding.webviewProgressbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }

        });

        webClient = new HHWebClient(binding.webView);
        // Registered before the page is loaded, so the page's saveCallback calls reach
        // onSaveCallback.
        webClient.registerHandler("saveCallback", (data, function) -> HHEditMeterAct.this.onSaveCallback(data, function));
        binding.webView.setWebViewClient(webClient);
        loadInitialUrl();
    }

    private void sendFillData() {
        if (TextUtils.isEmpty(content)) return;
        webClient.callHandler("fillData", content);
    }

    private void saveResultAndFinish(Object data) {
        // A null result from the page leaves the activity open; otherwise its string form is
        // broadcast and the activity finishes.
        if (data != null) {
            String result = data.toString();
            EventBus.getDefault().post(new HHCreateEvent(url, result));
            finish();
        }
    }

    private void onSaveCallback(Object data, WVJBWebViewClient.WVJBResponseCallback function) {
        saveResultAndFinish(data);
    }
}
