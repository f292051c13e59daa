package pacs.app.galmenix.com.qr.dataController;

import app.galmenix.com.hhsdk.model.HHEmptyModel;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Scans the QR code on a computer to print the order: orderId, webSessionId the code's content.
 */
public class HHPrintConfig extends HHRequestConfig {
    public HHPrintConfig(ImmutableMap<String, Object> params) {
        super(null, params);
    }

    @Override
    public String serverApiPath() {
        return "/orderplan/print_order";
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }
}
