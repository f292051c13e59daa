/*
 * Requests the orders the doctor submitted; this class supplies no params, and the reply parses
 * into an ArrayList of HHConsulationModel.
 */
package pacs.app.galmenix.com.conslulation.history.config;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * Past orders I submitted
 */
public class HHRequestHistoryConfig extends HHRequestConfig {
    /**
     * Implicitly calls the base no-arg constructor, so no params are set here.
     */
    public HHRequestHistoryConfig() {
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/history_request";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the nested list type for Gson.
        return new TypeToken<HHModel<ArrayList<HHConsulationModel>>>() {}.getType();
    }
}
