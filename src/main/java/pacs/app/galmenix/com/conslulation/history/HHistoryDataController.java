/*
 * Fetches the consultation history list for one HHGroup. request picks a config by group. The
 * request and bingli groups use their own configs with no parameters. All other groups use the
 * response-history config with an "order_type" parameter built from the group. Results land in the
 * inherited mData, which getConsulationList returns.
 */
package pacs.app.galmenix.com.conslulation.history;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.history.config.HHBingliListConfig;
import pacs.app.galmenix.com.conslulation.history.config.HHRequestHistoryConfig;
import pacs.app.galmenix.com.conslulation.history.config.HHResponseHistoryConfig;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHistoryDataController extends HHDataController<ArrayList<HHConsulationModel>> {
    private final HHGroup mType;

    public HHistoryDataController(Context context, HHGroup type) {
        super(context);
        this.mType = type;
    }

    /**
     * Example: mdt gives "MDT" and dept gives "DEPT"; any other group falls through to "COMMON".
     */
    private String getOrderTypeName() {
        switch (mType) {
            case mdt:
                return "MDT";
            case dept:
                return "DEPT";
            default:
                return "COMMON";
        }
    }

    public ArrayList<HHConsulationModel> getConsulationList() {
        return mData;
    }

    /**
     * Builds the config from the group and delegates to the inherited request(config, listener).
     */
    public void request(HHDataControllerListener listener) {
        request(createRequestConfig(), listener);
    }

    private HHRequestConfig createRequestConfig() {
        switch (mType) {
            case request:
                return new HHRequestHistoryConfig();
            case bingli:
                return new HHBingliListConfig();
            default:
                return new HHResponseHistoryConfig(buildRequestParams());
        }
    }

    /**
     * Single-entry map, used only for groups other than request and bingli.
     */
    private ImmutableMap buildRequestParams() {
        return ImmutableMap.of("order_type", getOrderTypeName());
    }
}
