/*
 * Loads the rating tag lists for a role and submits an evaluation through the base data
 * controller. The callback for requestTagList is empty, so the loaded tags reach callers only
 * through getShowTaglist, which returns null while mData is null.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

public class HHEvaDataController extends HHDataController<HHEvaTaglistModel> {

    public HHEvaDataController(Context context) {
        super(context);
    }

    public ArrayList<HHEvaTagModel> getShowTaglist(int star) {
        return mData != null ? mData.getForStar(star) : null;
    }

    public void requestTagList(int role) {
        request(new HHEvaTagConfig(ImmutableMap.of("role", role)), (s, message) -> {
        });
    }

    public void submit(ImmutableMap<String, Object> param,
                       HHDataControllerListener listener) {
        emptyModelRequest(new HHEvaSubmitConfig(param), listener);
    }

}
