/*
 * Bridges Java and page JavaScript. The constructor turns on JavaScript and exposes this object as
 * WVJBInterface. notice routes each page message by handlerName to a registered handler on the
 * main thread. Handler replies and callHandler calls go back through send, which runs the page's
 * bridge function.
 */
package pacs.app.galmenix.com.conslulation.meter;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * A small JavaScript bridge: the page sends {"handlerName","data","callbackId"} to
 * window.WVJBInterface.notice(json) and gets answers and calls through
 * window.WebViewJavascriptBridge._handleMessageFromJava(json).
 */
public class WVJBWebViewClient extends WebViewClient {
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    protected final WebView webView;
    /**
     * Keyed by handlerName; registering the same name again replaces the earlier handler.
     */
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Gson gson = new Gson();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WVJBWebViewClient(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "WVJBInterface");
    }

    public void registerHandler(String name, WVJBHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name, Object data) {
        JsonObject m = new JsonObject();
        m.addProperty("handlerName", name);
        m.add("data", gson.toJsonTree(data));
        send(m);
    }

    private void send(JsonObject message) {
        String js = "javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromJava("
                + gson.toJson(message) + ");";
        // evaluateJavascript runs on the UI thread, so the call is posted; the && guard skips the
        // call if the page hasn't defined the bridge yet.
        webView.post(() -> webView.evaluateJavascript(js, null));
    }

    /** Called by the page, off the main thread: the handler runs on the main thread. */
    @JavascriptInterface
    public void notice(String json) {
        JsonObject m = JsonParser.parseString(json).getAsJsonObject();
        // A message without handlerName, or with an unregistered name, is dropped with no reply.
        WVJBHandler handler = m.has("handlerName") ? handlers.get(m.get("handlerName").getAsString()) : null;
        if (handler == null) return;
        JsonElement d = m.get("data");
        // Handlers always get a String or null: primitives arrive as their text, objects and
        // arrays as JSON text; for example, 5 arrives as "5" and {"a":1} as the text {"a":1}.
        Object data = d == null || d.isJsonNull() ? null : d.isJsonPrimitive() ? d.getAsString() : d.toString();
        JsonElement id = m.get("callbackId");
        webView.post(() -> handler.request(data, result -> {
            // A message without callbackId wants no answer, so the handler's result is discarded.
            if (id == null) return;
            JsonObject r = new JsonObject();
            r.add("responseId", id);
            r.add("responseData", gson.toJsonTree(result));
            send(r);
        }));
    }
}
