/*
 * Requests the grouped consultation list; the reply parses into HHConsulationListModel with its
 * three order lists and the bingliOrderList count.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;

/**
 * My consultations (by group)
 */
public class HHConsListConfig extends HHRequestConfig {
    /**
     * Takes no parameters; the implicit super() call uses HHRequestConfig's no-argument
     * constructor.
     */
    public HHConsListConfig() {
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/order_list";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHConsulationListModel>>() {}.getType();
    }
}
