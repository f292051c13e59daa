/*
 * Request description for inviting an expert to an order. The raw parameter map goes to the
 * one-argument parent constructor, the path is /expert/invite, and the answer is parsed as an
 * HHModel around HHEmptyModel.
 */
package pacs.app.galmenix.com.expert.invite.data;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Invites an expert to the order (orderId, expertId).
 */
public class HHInviteConfig extends HHRequestConfig {
    public HHInviteConfig(ImmutableMap params) {
        super(params);
    }

    @Override
    public String serverApiPath() {
        return "/expert/invite";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>() {
        }.getType();
    }
}
