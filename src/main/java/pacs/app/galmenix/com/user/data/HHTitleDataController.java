/*
 * Requests doctor titles and standard departments and keeps the last successful result in the
 * static mCacheModel, which all instances share. Other screens read that cache through the static
 * getters without making a request of their own.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.util.ArrayList;

import pacs.app.galmenix.com.user.data.config.HHTitleByRegConfig;

public class HHTitleDataController extends HHDataController<HHTitlesModel> {
    public static HHTitlesModel mCacheModel;

    public HHTitleDataController(Context context) {
        super(context);
    }

    public void requestTitle(HHDataControllerListener listener) {
        HHTitleByRegConfig config = new HHTitleByRegConfig();
        // The caller's listener is wrapped so that the cache is updated before the caller hears
        // the result.
        request(config, (success, msg) -> dispatchResult(listener, success, msg));
    }

    private void dispatchResult(HHDataControllerListener listener, boolean success, String msg) {
        if (success) {
            // A failed request leaves any earlier cached model in place.
            mCacheModel = mData;
        }
        listener.onResult(success, msg);
    }

    /**
     * Both getters dereference mCacheModel directly; call haveTitlesInCache first, or a null cache
     * throws NullPointerException.
     */
    public static ArrayList<HHSubDept> getSubDeptList() {
        return mCacheModel.standardDeptList;
    }

    public static ArrayList<HHDoctorTitle> getTitles() {
        return mCacheModel.doctorInfo.doctorCategryList;
    }

    public static boolean haveTitlesInCache() {
        return mCacheModel != null;
    }
}
