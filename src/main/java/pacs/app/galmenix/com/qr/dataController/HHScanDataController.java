/*
 * Turns a scanned QR string into one request, chosen by the type of the parameter given at
 * construction. Both branches put the parameter's order id and the scanned string as webSessionId
 * into an immutable map. print sends it as HHPrintConfig, and pcReply sends it as HHPcReplyConfig
 * with an extra "type" of "2". Each goes through emptyModelRequest with the caller's listener.
 */
package pacs.app.galmenix.com.qr.dataController;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.qr.HHScanParam;

public class HHScanDataController extends HHDataController {
    private final HHScanParam mParam;

    public HHScanDataController(Context context, HHScanParam mParam) {
        super(context);
        this.mParam = mParam;
    }

    public void dealQrStr(String result, HHDataControllerListener listener) {
        // A type matching neither case sends no request and never calls the listener.
        switch (mParam.mType) {
            case print:
                HHPrintConfig config = new HHPrintConfig(ImmutableMap.of("orderId", mParam.mOderId, "webSessionId", result));
                emptyModelRequest(config, listener);
                break;
            case pcReply:
                notifyPcReply(result,listener);
                break;
        }
    }

    public void notifyPcReply(String result, HHDataControllerListener listener) {
        // ImmutableMap.of rejects null keys and values, so a null order id or result throws here.
        HHPcReplyConfig config = new HHPcReplyConfig(ImmutableMap.of("orderId", mParam.mOderId, "webSessionId", result,"type","2"));
        emptyModelRequest(config,listener);
    }
}
