/*
 * Requests the immuno items grouped by letter, along with the base service price; no params are
 * supplied, and the reply parses into an HHImmunoList.
 */
package pacs.app.galmenix.com.conslulation.immuno.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoList;

/**
 * The immuno items to choose from, by group.
 */
public class HHGetImmunoConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/immuno/getImmunoList";
    }

    @Override
    public Type parserJsonType() {
        // The TypeToken subclass keeps the generic type for Gson.
        return new TypeToken<HHModel<HHImmunoList>>() {
        }.getType();
    }
}
