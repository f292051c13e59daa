/*
 * Loads the finished internal orders: each requestHistory call passes a new HHInnerHistoryConfig,
 * with the listener, to the base controller, whose result type is ArrayList<HHConsulationModel>.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * Loads the finished internal orders.
 */
public class HHInnerHistoryDataController extends HHDataController<ArrayList<HHConsulationModel>> {
    public HHInnerHistoryDataController(Context context) {
        super(context);
    }

    public void requestHistory(HHDataControllerListener listener) {
        request(new HHInnerHistoryConfig(), listener);
    }
}
