/*
 * Subclasses name the path and the result type; getRequestUrl joins the base address, the path and
 * a sorted query string. HHGsonRequest reads the method, the body and the body params from here.
 * By default a request is a POST to the main service, with uuid and session on the URL.
 */
package app.galmenix.com.hhsdk.net;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccountCache;

import com.android.volley.Request;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request's config: params go on the URL, body is posted as a form, postBody is JSON posted as it is.
 */
public abstract class HHRequestConfig {
    protected ImmutableMap<String, ?> params;
    protected ImmutableMap<String, ?> bodyParams;
    /**
     * HHGsonRequest reads this field directly, not through getBody.
     */
    public byte[] postBody;

    public HHRequestConfig() {
    }

    public HHRequestConfig(ImmutableMap<String, ?> params) {
        this(params, null);
    }

    public HHRequestConfig(ImmutableMap<String, ?> params, ImmutableMap<String, ?> body) {
        this.params = params;
        this.bodyParams = body;
    }

    public abstract String serverApiPath();

    public abstract Type parserJsonType();

    public boolean needUserInfo() {
        return true;
    }

    public HHRequestType requestType() {
        return HHRequestType.main;
    }

    public int requestMethod() {
        return Request.Method.POST;
    }

    /**
     * When set, used in place of the server address.
     */
    public String extensionUrl() {
        return null;
    }

    /**
     * Whether the URL carries the common parameters and the login.
     */
    protected boolean isOptionEnabled() {
        return true;
    }

    public byte[] getBody() {
        return postBody;
    }

    public void setBody(byte[] body) {
        postBody = body;
    }

    public Map<String, ?> getBodyParams() {
        return bodyParams;
    }

    public String getRequestUrl() {
        String base = extensionUrl();
        // The base is the host, plus /follow, /dicom or /family for the other request types, as
        // HHUrl builds it.
        if (TextUtils.isEmpty(base)) base = HHUrl.getBaseUrl(requestType());
        String url = base + serverApiPath();
        Map<String, Object> query = new LinkedHashMap<>();
        if (params != null) query.putAll(params);
        if (isOptionEnabled()) {
            if (needUserInfo()) {
                // These are put after the params, so they overwrite any params of the same name.
                query.put("uuid", HHAccountCache.getCacheUUID());
                String session = HHAccountCache.getSessionId();
                query.put("sessionId", session == null ? "" : session);
            }
            // Given params {page=1}, uuid 42 and no session, the empty sessionId is dropped and
            // the keys are sorted, giving
            // ?channelId=…&page=1&platform=…&sdkProductId=…&sdkVersion=…&uuid=42. A common key
            // gives way to a param of the same name.
            return url + (url.contains("?") ? "&" : "?") + HHUrl.commonParams(query);
        }
        // With no query at all, the URL gets no dangling ?.
        if (query.isEmpty()) return url;
        return url + (url.contains("?") ? "&" : "?") + app.galmenix.com.hhsdk.utils.HHStringUtils.createLinkString(query, true);
    }
}
