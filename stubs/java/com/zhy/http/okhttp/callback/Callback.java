// Stand-in for okhttputils' Callback (com.zhy.http.okhttp.callback), not served.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Upload progress from 0 to 1, on the main looper. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Runs on okhttp's worker thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
