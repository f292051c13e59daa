package pacs.app.galmenix.com.conslulation.meter;

import android.webkit.WebView;

/**
 * The meter pages' web client: the bridge through which they take content and give results.
 */
public class HHWebClient extends WVJBWebViewClient {
    public HHWebClient(WebView webView) {
        super(webView);
    }
}
