// Stand-in for okhttputils' PostFileBuilder (com.zhy.http.okhttp.builder), not served: the file is
// the request body, sent with the given media type.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;

public class PostFileBuilder {
    private String url;
    private File file;
    private MediaType mediaType = MediaType.parse("application/octet-stream");
    private final Map<String, String> headers = new LinkedHashMap<>();

    public PostFileBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostFileBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    public PostFileBuilder headers(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, file, mediaType, headers);
    }
}
