/*
 * Requests the experts of the doctor's own hospital; no params are supplied, and the reply parses
 * into a list of HHDoctorInfo.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import java.util.List;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The experts of the doctor's own hospital.
 */
public class HHInnerExpertConfig extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/inner/expertList";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the nested list type for Gson.
        return new TypeToken<HHModel<List<HHDoctorInfo>>>() {
        }.getType();
    }
}
