/*
 * Fetches the gene test items an order can choose; the caller's params go to the base config and
 * the reply parses into a list of HHGeneItemModel.
 */
package pacs.app.galmenix.com.conslulation.gene.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

/**
 * The gene test items an order can choose.
 */
public class HHGennListConfig extends HHRequestConfig {
    public HHGennListConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/gene/getGeneItemList";
    }

    @Override
    public Type parserJsonType() {
        // The list type sits inside HHModel, so only a TypeToken subclass keeps it for Gson.
        return new TypeToken<HHModel<List<HHGeneItemModel>>>() {
        }.getType();
    }
}
