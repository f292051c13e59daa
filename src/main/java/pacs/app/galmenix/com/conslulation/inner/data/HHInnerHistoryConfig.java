/*
 * Requests the doctor's finished internal orders; no params are supplied, and the reply parses
 * into an ArrayList of HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import java.util.ArrayList;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The doctor's finished hospital-internal orders.
 */
public class HHInnerHistoryConfig extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/inner/historyList";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the nested list type for Gson.
        return new TypeToken<HHModel<ArrayList<HHConsulationModel>>>() {
        }.getType();
    }
}
