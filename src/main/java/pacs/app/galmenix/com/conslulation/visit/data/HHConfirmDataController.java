/*
 * Sends the expert's confirmation of time and price for a visit or surgery order. The controller
 * keeps the order id given at construction, and submit merges it into the caller's parameters
 * before handing a ConfirmConfig to the base emptyModelRequest.
 */
package pacs.app.galmenix.com.conslulation.visit.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Visit/surgery orders: the expert confirms the time and price
 */
public class HHConfirmDataController extends HHDataController<HHEmptyModel> {
    private final String orderId;

    public HHConfirmDataController(Context context, String orderId) {
        super(context);
        this.orderId = orderId;
    }

    public void submit(ImmutableMap.Builder<String, Object> params, HHDataControllerListener listener) {
        // The null check matters because ImmutableMap rejects null values; build also throws if
        // the caller's builder already holds an orderId key.
        emptyModelRequest(new ConfirmConfig(params.put("orderId", orderId == null ? "" : orderId).build()), listener);
    }

    static class ConfirmConfig extends HHRequestConfig {
        ConfirmConfig(ImmutableMap<String, Object> body) {
            // Uses the two-argument base constructor with null first and the map as the body.
            super(null, body);
        }

        @Override
        public String serverApiPath() {
            return "/ordercreate/confirm_visit";
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
        }
    }
}
