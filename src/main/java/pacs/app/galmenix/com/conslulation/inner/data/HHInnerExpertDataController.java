/*
 * Loads the hospital's experts: requestExpertlist builds a new HHInnerExpertConfig and passes it,
 * with the listener, to the base controller's request, whose result type is List<HHDoctorInfo>.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.util.List;

/**
 * Loads the experts of the doctor's own hospital for an internal order.
 */
public class HHInnerExpertDataController extends HHDataController<List<HHDoctorInfo>> {
    public HHInnerExpertDataController(Context context) {
        super(context);
    }

    public void requestExpertlist(HHDataControllerListener listener) {
        // A new config on each call, so calls share no config object.
        request(new HHInnerExpertConfig(), listener);
    }
}
