/*
 * Asks whether an order's MDT discussion has unread messages: the parameter map goes to
 * HHRequestConfig unchanged, and the reply parses into HHMdtMsgCountModel, where haveNewMsg is
 * true only for a count above zero.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import pacs.app.galmenix.com.conslulation.model.HHMdtMsgCountModel;

/**
 * Whether the MDT discussion has new messages
 */
public class HHMdtMsgCountConfig extends HHRequestConfig {
    public HHMdtMsgCountConfig(ImmutableMap<String, ?> params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/mdt_msg_count";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHMdtMsgCountModel>>() {}.getType();
    }
}
