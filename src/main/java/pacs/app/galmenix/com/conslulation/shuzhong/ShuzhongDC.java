/*
 * Sends the accept request for one order, whose id is fixed at construction. accept checks the id,
 * wraps it in a single-entry parameter map and runs it through the inherited emptyModelRequest
 * with the Accept config; that config supplies the server path and the empty-model parser type.
 */
package pacs.app.galmenix.com.conslulation.shuzhong;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

class ShuzhongDC extends HHDataController{

    private final String mOrderId;

    ShuzhongDC(Context c, String orderId) {
        super(c);
        mOrderId = orderId; }

    void accept(HHDataControllerListener l) {
        // An empty or null id fails at once through the same listener without any request, so
        // callers still get their single result callback.
        if (TextUtils.isEmpty(mOrderId)) {
            l.onResult(false, "orderId == null");
            return;
        }


        final ImmutableMap<String, Object> params = ImmutableMap.of(
                "orderId", mOrderId
        );
        emptyModelRequest(new Accept(params), l);
    }

    private class Accept extends HHRequestConfig {


        private Accept(ImmutableMap<String, Object> param) {
            super(param,null);
        }

        @Override
        public String serverApiPath() {
            return "/ordercreate/expert/acceptOrder";
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
        }
    }
}
