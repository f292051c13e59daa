/*
 * Hosts one web page in a fragment and loads it lazily from the url argument. newInstance stores
 * url, content and the raw_web_client flag as arguments, and onCreate reads them back. initView
 * then picks either a plain MeterClient or the HHWebClient bridge. When the page finishes loading,
 * pageLoaded is set, and if there is content and the bridge is in use, the content goes to the
 * page's renderView handler.
 */
package pacs.app.galmenix.com.conslulation.meter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhMeterLayoutBinding;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHFragment;

public class HHMeterFragment extends HHFragment {
    private String url;
    private boolean rawWebClient;
    private String content;
    WebView webView;
    ProgressBar progressBar;
    private WebViewClient client;
    public static HHMeterFragment newInstance(String url, String content, boolean rawWebClient) {
        HHMeterFragment f = new HHMeterFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putBoolean("raw_web_client", rawWebClient);
        // Empty content is not stored, so onCreate reads null for it later.
        if(!TextUtils.isEmpty(content)){
            b.putString("content", content);
        }
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hh_meter_layout;
    }

    private HhMeterLayoutBinding binding;
    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = HhMeterLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if(arg != null){
            // Without arguments the fields keep their defaults: no url, no content, raw client
            // off.
            rawWebClient = arg.getBoolean("raw_web_client");
            url = arg.getString("url");
            content = arg.getString("content");
        }
    }

    @Override
    protected void initView(View conentView) {
        if (binding != null) {
            webView = binding.webView;
            progressBar = binding.progressBar;
        }
        HHCommonUI.configWeb(webView);
        Log.i("HHMeterFragment", "userRawWebClient - " + rawWebClient);
        // When true, MeterClient is used; it has no JavaScript bridge, so the renderView step
        // below is skipped.
        client = rawWebClient ? new MeterClient() : new HHWebClient(webView);
        webView.setWebViewClient(client);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                    // Completion marks the page as loaded, which stops later lazyLoadData calls
                    // from loading it again.
                    pageLoaded = true;
                    if(!TextUtils.isEmpty(content) && client instanceof HHWebClient){
                        // A failure from the bridge call is printed and swallowed, so the progress
                        // callback carries on.
                        try {
                            ((HHWebClient)client).callHandler("renderView", content);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
            }

        });
    }

    private class MeterClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only valid URLs get the default handling; anything else returns true, so the WebView
            // does not navigate to it.
            return URLUtil.isValidUrl(url) ? super.shouldOverrideUrlLoading(view, url) : true;
        }
    }

    private boolean pageLoaded;
    @Override
    protected void lazyLoadData() {
        // Until a load reaches 100 percent, each call loads the url again: two calls before
        // completion both load, and a call after completion does nothing. An empty url never
        // loads.
        if (!pageLoaded && !TextUtils.isEmpty(url)) {
            webView.loadUrl(this.url);
        }
    }
}
