/*
 * Sends two password requests; each wraps the caller's body in its own request config and passes
 * it to emptyModelRequest with the listener. Responses carry no data model.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHEditPasswordConfig;
import pacs.app.galmenix.com.user.data.config.HHFindPasswordConfig;

/**
 * Changes the password (the old one needed) and resets it after SMS verification.
 */
public class HHEditUserDataController extends HHDataController<HHEmptyModel> {

    public HHEditUserDataController(Context context) {
        super(context);
    }

    /**
     * The body is passed through unchanged, so the caller decides its keys.
     */
    public void editPassword(ImmutableMap<String, Object> body, HHDataControllerListener listener) {
        emptyModelRequest(new HHEditPasswordConfig(body), listener);
    }

    /**
     * Same route as editPassword but with HHFindPasswordConfig.
     */
    public void findPaddword(ImmutableMap<String, Object> body, HHDataControllerListener listener) {
        emptyModelRequest(new HHFindPasswordConfig(body), listener);
    }
}
