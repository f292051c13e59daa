/*
 * Loads the operations data that supplies the notify mobile, and keeps the last successful result
 * in a static field shared by every instance.
 */
package pacs.app.galmenix.com.expert.invite.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

public class HHSearchOperationsDC extends HHDataController<HHOperationsResult> {
    private static HHOperationsResult cachedResult = null;
    public HHSearchOperationsDC(Context context) {
        super(context);
    }

    private void handleResult(HHDataControllerListener listener, boolean isSuccess, String error) {
        if (isSuccess) {
            // Only successes are cached; a failed request leaves the previous value, which may
            // still be null.
            cachedResult = mData;
        }
        listener.onResult(isSuccess, error);
    }

    public String getNotifyMobile() {
       // Takes the first operation's mobile, or empty text when nothing is cached or the
       // operations list is empty.
       if (null != cachedResult && null != cachedResult.operations && !cachedResult.operations.isEmpty()) {
           return cachedResult.operations.get(0).mobile;
       }
       return "";
    }

    public void requestOperations(HHDataControllerListener listener) {
       // Nothing here clears the cache, so once a result is stored later calls report success at
       // once without a new request.
       if (null != cachedResult) {
           listener.onResult(true, "");
           return;
       }
       request(new HHSearchOperations(), (isSuccess, error) -> {
           handleResult(listener, isSuccess, error);
       });
    }
}
