/*
 * Loads the department list and exposes its first entry as the default choice. requestAllDept
 * picks the request by provide type, and getDefaultModel reads the loaded result from mData
 * afterwards.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.expert.select.request.HHAllDeptConfig;
import pacs.app.galmenix.com.expert.select.request.HHDeptConfig;

public class HHDepartDC extends HHDataController<HHAllDepartModel> {

    public HHDepartDC(Context context) {
        super(context);
    }

    /**
     * An empty or null type sends HHDeptConfig with no parameters; any other type sends
     * HHAllDeptConfig with provideType set to it.
     */
    public void requestAllDept(String type, HHDataControllerListener listener) {
        if (TextUtils.isEmpty(type)) {
            HHDeptConfig config = new HHDeptConfig();
            request(config, listener);
        } else {
            ImmutableMap params = ImmutableMap.of("provideType", type);
            HHAllDeptConfig config = new HHAllDeptConfig(params);
            request(config, listener);
        }
    }

    /**
     * Returns null until a list with at least one department has been loaded.
     */
    public HHDeptModel getDefaultModel() {
        if (mData != null && mData.deptList != null && !mData.deptList.isEmpty()) {
            return mData.deptList.get(0);
        }
        return null;
    }
}
