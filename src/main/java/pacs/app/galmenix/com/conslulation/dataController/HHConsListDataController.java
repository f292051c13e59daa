/*
 * Loads the consultation list by passing HHConsListConfig and the caller's listener to the
 * inherited request; the loaded model is then read back from mData.
 */
package pacs.app.galmenix.com.conslulation.dataController;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;
import pacs.app.galmenix.com.conslulation.request.HHConsListConfig;

public class HHConsListDataController extends HHDataController<HHConsulationListModel> {
    public HHConsListDataController(Context context) {
        super(context);
    }

    public void requestList(HHDataControllerListener listener) {
        request(new HHConsListConfig(), listener);
    }

    /**
     * Stays false until data has arrived, and is true only when bingliOrderList is above zero.
     */
    public boolean haveBingliben() {
        return mData != null && mData.bingliOrderList > 0;
    }

}
