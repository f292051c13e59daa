/*
 * Requests the doctor's open internal orders, sent and received, with no params; the reply parses
 * into one HHConsulationListModel rather than a bare list.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The doctor's open hospital-internal orders, sent and received.
 */
public class HHInnerListConfig extends HHRequestConfig {

    @Override
    public String serverApiPath() {
        return "/inner/orderList";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the generic type for Gson.
        return new TypeToken<HHModel<HHConsulationListModel>>() {
        }.getType();
    }
}
