/*
 * Checks for an app update with HHCheckVersionConfig and passes the parsed HHVersionModel to the
 * listener. It also reports whether an update exists, based on a download URL. Failed requests
 * never reach the listener.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHVersionModel;
import app.galmenix.com.hhsdk.request.HHCheckVersionConfig;

public class HHVersionDataController extends HHDataController<HHVersionModel> {
    public HHVersionDataController(Context ctx) {
        super(ctx);
    }

    public void checkVersion(OnUpdateListener listener) {
        request(new HHCheckVersionConfig(), (success, error) -> handleVersionResult(listener, success, error));
    }

    private void handleVersionResult(OnUpdateListener listener, boolean success, String error) {
        if (success) listener.onResult(hasDownloadUrl(), mData);
    }

    private boolean hasDownloadUrl() {
        // Returns true only when versionUpdate exists and its downloadUrl is neither null nor "".
        // For example, downloadUrl "" gives hasUpdate false even though a version model was
        // returned.
        return mData.versionUpdate != null && !TextUtils.isEmpty(mData.versionUpdate.downloadUrl);
    }

    public interface OnUpdateListener {
        void onResult(boolean hasUpdate, HHVersionModel version);
    }
}
