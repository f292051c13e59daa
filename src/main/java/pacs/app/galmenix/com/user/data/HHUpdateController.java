/*
 * Sends either a registration or a profile update using the caller's parameters. The data type is
 * HHEmptyModel, so the outcome reaches the caller only through the listener's success flag and
 * message.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHRegisteConfig;
import pacs.app.galmenix.com.user.data.config.HHUpdateConfig;

public class HHUpdateController extends HHDataController<HHEmptyModel> {

    public HHUpdateController(Context context) {
        super(context);
    }

    /**
     * Registration uses HHRegisteConfig; update uses HHUpdateConfig. Both pass the map on
     * unchanged.
     */
    public void registe(ImmutableMap<String, Object> map, HHDataControllerListener listener) {
        HHRequestConfig config = new HHRegisteConfig(map);
        request(config, listener);
    }

    public void update(ImmutableMap<String, Object> map, HHDataControllerListener listener) {
        HHRequestConfig config = new HHUpdateConfig(map);
        request(config, listener);
    }
}
