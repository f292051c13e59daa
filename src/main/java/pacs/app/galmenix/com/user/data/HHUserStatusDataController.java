/*
 * Sends the logged-in user's online status or same-hospital setting to the server. The last status
 * value sent is kept in mCacheStatus, which both calls share.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHExpertStatusConfig;
import pacs.app.galmenix.com.user.data.config.HHSameHospitalConfig;

public class HHUserStatusDataController extends HHDataController<HHEmptyModel> {

    public int mCacheStatus;

    public HHUserStatusDataController(Context context) {
        super(context);
    }

    public void online(boolean isOnline, HHDataControllerListener listener) {
        // Online maps to 0 and offline to 1, the reverse of sameHospital. mCacheStatus is set
        // before the request, so it holds the sent value even if the request fails.
        int status = isOnline ? 0 : 1;
        mCacheStatus = status;
        // ImmutableMap.of rejects null values, so a null login id throws NullPointerException
        // before any request is made.
        HHRequestConfig config = new HHExpertStatusConfig(ImmutableMap.of("status", status, "expertid", HHAccountCache.getLoginId()));
        request(config, listener);
    }

    public void sameHospital(boolean isSame, HHDataControllerListener listener) {
        // Here true maps to 1, and it overwrites whatever online last stored.
        mCacheStatus = isSame ? 1 : 0;
        HHRequestConfig config = new HHSameHospitalConfig(ImmutableMap.of("status", isSame ? 1 : 0));
        request(config, listener);
    }
}
