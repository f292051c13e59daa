// Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp.request), not served: runs the upload
// on okhttp and reports progress, errors and the parsed response on the main looper.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class RequestCall {
    /**
     * Read and write timeouts are 60 seconds in this stub, where the library's default client
     * keeps okhttp's 10 second defaults.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build();
    private final String url;
    private final File file;
    private final MediaType mediaType;
    private final Map<String, String> headers;

    public RequestCall(String url, File file, MediaType mediaType, Map<String, String> headers) {
        this.url = url;
        this.file = file;
        this.mediaType = mediaType;
        this.headers = headers;
    }

    public <T> void execute(final Callback<T> callback) {
        final int id = 0;
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            // A null file reaches onError later on the main looper in this stub, whereas the
            // library throws IllegalArgumentException as soon as the request is built.
            if (file == null) throw new IllegalArgumentException("the file can not be null !");
            Request.Builder b = new Request.Builder().url(url).post(progressBody(callback, id, main));
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) b.header(e.getKey(), e.getValue());
            }
            request = b.build();
        } catch (final Exception e) {
            main.post(() -> callback.onError(null, e, id));
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled()) throw new IOException("Canceled!");
                    if (!response.isSuccessful())
                        throw new IOException("request failed , reponse's code is : " + response.code());
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (final Exception e) {
                    main.post(() -> callback.onError(call, e, id));
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }

    private RequestBody progressBody(final Callback<?> callback, final int id, final Handler main) {
        final long total = file.length();
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long written = 0;
                long last = 0;
                try (Source source = Okio.source(file)) {
                    long read;
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        sink.emit();
                        written += read;
                        long now = System.currentTimeMillis();
                        // Progress goes out at most every 100 ms plus once at the end here, where
                        // the library reports it after each write.
                        if (now - last > 100 || written == total) {
                            last = now;
                            final float progress = total == 0 ? 1f : written * 1.0f / total;
                            main.post(() -> callback.inProgress(progress, total, id));
                        }
                    }
                }
                sink.flush();
            }
        };
    }
}
