/*
 * Fetches news with HHNewsConfig through the base request and passes the HHNewsModel parsed into
 * mData to the callback. The callback fires only on success; failures and their error messages are
 * not passed on.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHNewsModel;
import app.galmenix.com.hhsdk.request.HHNewsConfig;

public class HHNewsDataController extends HHDataController<HHNewsModel> {

    public HHNewsDataController(Context ctx) {
        super(ctx);
    }

    public void getNews(HHNewsCallback callback) {
        request(new HHNewsConfig(), (success, error) -> handleNewsResult(callback, success, error));
    }

    private void handleNewsResult(HHNewsCallback callback, boolean success, String error) {
        if (success) callback.onNews(mData);
    }


    public interface HHNewsCallback {
        void onNews(HHNewsModel result);
    }
}
