/*
 * Sends feedback text as a single "content" parameter through emptyModelRequest, reporting to the
 * given listener.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHFeedbackConfig;

public class HHFeedbackDataController extends HHDataController<HHEmptyModel> {

    public HHFeedbackDataController(Context context) {
        super(context);
    }

    public void send(String content, HHDataControllerListener listener) {
        // Guava's ImmutableMap.of rejects null values, so null content throws NullPointerException
        // before any request is made.
        emptyModelRequest(new HHFeedbackConfig(ImmutableMap.of("content", content)), listener);
    }
}
