/*
 * Bridges an HHRequestConfig to Volley. The constructor takes the method and URL from the config.
 * Volley then asks for headers, body and content type, parses the reply bytes on its worker thread
 * and passes the parsed value to deliverResponse. The body is postBody as JSON when that is set,
 * otherwise the body params as a form. parseNetworkResponse decides between success and error from
 * the declared type and any status in the JSON.
 */
package app.galmenix.com.hhsdk.net;

import app.galmenix.com.hhsdk.model.HHModel;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the request its config describes and parses it with parserJsonType: of a result wrapped in HHModel, only data goes to the listener;
 * a status other than 200 is reported with the server's message.
 */
public class HHGsonRequest<T> extends Request<T> {
    private static final Gson GSON = new Gson();
    private final HHRequestConfig config;
    private final Response.Listener<T> listener;

    public HHGsonRequest(HHRequestConfig config, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(config.requestMethod(), config.getRequestUrl(), errorListener);
        this.config = config;
        this.listener = listener;
        // Replies are kept out of the queue's disk cache, so every call reaches the server.
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The headers are built anew for each request, so the nonce, the time and the checksum
        // change every time.
        return HHNetConstants.getRequestHeader();
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley encodes these as a form only when getBody below falls through to super, that is,
        // when postBody is null.
        Map<String, ?> body = config.getBodyParams();
        if (body == null) return null;
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, ?> e : body.entrySet()) params.put(e.getKey(), formValue(e.getValue()));
        return params;
    }

    /** A list or an object (a reply's images) goes in its form field as JSON text. */
    private static String formValue(Object v) {
        // Scalars go as their text, so 5 becomes "5"; anything else goes as JSON, so the list
        // [1,2] becomes "[1,2]".
        boolean plain = v == null || v instanceof CharSequence || v instanceof Number || v instanceof Boolean
                || v instanceof Character || v instanceof Enum;
        return plain ? String.valueOf(v) : GSON.toJson(v);
    }

    @Override
    public String getBodyContentType() {
        // Matches getBody: the JSON type is used only when the raw postBody bytes are sent,
        // otherwise Volley's form type.
        return config.postBody != null ? "application/json; charset=utf-8" : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return config.postBody != null ? config.postBody : super.getBody();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        String json = new String(response.data, StandardCharsets.UTF_8);
        Type type = config.parserJsonType();
        try {
            Object result;
            // For the type HHModel<HHNewsModel>, the reply {"status":200,"data":{"content":"x"}}
            // delivers an HHNewsModel, while status 500 becomes a VolleyError carrying the
            // message.
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == HHModel.class) {
                HHModel<Object> model = GSON.fromJson(json, type);
                // Gson returns null for an empty body, which counts as a parse error.
                if (model == null) return Response.error(new ParseError(new JsonParseException("empty")));
                if (model.status != HHModel.SUCCESS) return Response.error(new VolleyError(model.message));
                result = model.data;
            } else if (type == null || type == String.class) {
                // For String or no declared type, the raw text is delivered unparsed.
                result = json;
            } else {
                // Whatever the type, an answer with a status other than 200 is the server's error;
                // an untyped reply (Any) gives its callers no result, only that status.
                JsonElement tree = JsonParser.parseString(json);
                if (tree.isJsonObject() && tree.getAsJsonObject().has("status")) {
                    HHModel<?> model = GSON.fromJson(tree, HHModel.class);
                    if (model.status != HHModel.SUCCESS) return Response.error(new VolleyError(model.message));
                }
                result = type == Object.class ? null : GSON.fromJson(tree, type);
            }
            return Response.success((T) result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException e) {
            // Malformed JSON in any branch, including a JsonSyntaxException, ends here as a
            // ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) listener.onResponse(response);
    }
}
