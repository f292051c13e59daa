/*
 * Base class for controllers that send HHGsonRequest objects through the application-wide
 * HHRequestQueue. request() stores the caller's listener in mNetlistener. A successful response is
 * stored in mData before the listener gets (true, null), so subclasses can read mData inside that
 * callback. A failure reports (false, message) and leaves mData unchanged. emptyModelRequest is a
 * separate path: it binds the listener to that one request and never touches mData.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.net.HHRequestQueue;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.Serializable;

/**
 * 数据控制器类。
 */
public abstract class HHDataController<T> implements Serializable {

    public T mData;
    protected Context mContext;
    protected HHDataControllerListener mNetlistener;

    public HHDataController(Context ctx) {
        this.mContext = ctx;
    }

    protected void addRequest(HHGsonRequest request) {
        HHRequestQueue.getApplicationQueue(mContext).add(request);
    }

    protected Response.ErrorListener createErrorListener(final HHDataControllerListener listener) {
        // The listener is captured per call, so each request built with this error listener
        // reports to its own listener, not to mNetlistener.
        return error -> listener.onResult(false, HHNetErrorHelper.getMessage(error));
    }

    protected void emptyModelRequest(HHRequestConfig config, HHDataControllerListener listener) {
        HHGsonRequest<HHEmptyModel> request = new HHGsonRequest<>(config, model -> listener.onResult(true, null), createErrorListener(listener));
        addRequest(request);
    }

    /**
     * 发起网络请求
     *
     * @param config   请求配置项
     * @param listener 网络监听器
     */
    protected void request(HHRequestConfig config, HHDataControllerListener listener) {
        // Each call replaces the previous listener. If an earlier request is still pending, its
        // response is delivered to this newest listener.
        mNetlistener = listener;
        HHGsonRequest request = new HHGsonRequest(config, this::onDataLoaded, this::onRequestError);
        HHRequestQueue.getApplicationQueue(mContext).add(request);
    }

    /**
     * 网络请求数据加载成功
     */
    private void onDataLoaded(Object result) {
        // Unchecked cast. Because of erasure, a type mismatch with T only surfaces as a
        // ClassCastException where a subclass reads mData as T.
        mData = (T) result;
        if (mNetlistener != null) mNetlistener.onResult(true, null);
    }

    /**
     * 网络请求发生错误
     *
     * @param error 错误信息
     */
    private void onRequestError(VolleyError error) {
        if (mNetlistener != null)
            mNetlistener.onResult(false, HHNetErrorHelper.getMessage(error));
    }

}
