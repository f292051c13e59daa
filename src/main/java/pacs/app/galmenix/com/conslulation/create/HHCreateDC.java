/*
 * Keeps one order id fixed at construction and turns it into request configs that are sent through
 * the inherited request and emptyModelRequest methods. requestComponent fetches order components,
 * adding the optional mOldOrderId when a caller has set it. submit sends a whole consultation
 * model. del either cancels the order or deletes its draft, and both of those send only the order
 * id.
 */
package pacs.app.galmenix.com.conslulation.create;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.create.request.HHCancelOrderConfig;
import pacs.app.galmenix.com.conslulation.create.request.HHComponentsConfig;
import pacs.app.galmenix.com.conslulation.create.request.HHCreateConfig;
import pacs.app.galmenix.com.conslulation.create.request.HHDelDraftConfig;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHCreateDC extends HHDataController<HHConsulationModel> {
    private final String mOrderId;
    /**
     * Public and mutable, and read only when requestComponent builds its parameters, so it must be
     * assigned before that call to have any effect.
     */
    public String mOldOrderId;

    public HHCreateDC(Context ctx, String orderId) {
        super(ctx);
        this.mOrderId = orderId;
    }

    /**
     * True when the order id is null or empty, so callers can check this before sending any
     * request that carries it.
     */
    public boolean errorData() {
        return TextUtils.isEmpty(mOrderId);
    }

    public void requestComponent(HHDataControllerListener listener) {
        HHComponentsConfig config = new HHComponentsConfig(buildComponentParams());
        request(config, listener);
    }

    /**
     * With mOldOrderId null or empty the map is {orderId, subDeptId=0}; with "A1" it is {orderId,
     * oldOrderId="A1", subDeptId=0}. Guava's ImmutableMap.of throws NullPointerException on a null
     * value, so mOrderId must not be null here.
     */
    private ImmutableMap buildComponentParams() {
        if (TextUtils.isEmpty(mOldOrderId)) {
            return ImmutableMap.of("orderId", mOrderId, "subDeptId", 0);
        } else {
            return ImmutableMap.of("orderId", mOrderId, "oldOrderId", mOldOrderId, "subDeptId", 0);
        }
    }

    public void submit(HHConsulationModel model, HHDataControllerListener listener) {
        HHCreateConfig config = new HHCreateConfig(model);
        request(config, listener);
    }

    /**
     * upload true cancels the order and false deletes the draft; both paths send the same
     * orderId-only map.
     */
    public void del(boolean upload, HHDataControllerListener listener) {
        if (upload) {
            cancel(listener);
        } else {
            deleteDraft(listener);
        }
    }

    public void cancel(HHDataControllerListener listener) {
        HHCancelOrderConfig config = new HHCancelOrderConfig(buildOrderParams());
        emptyModelRequest(config, listener);
    }

    private void deleteDraft(HHDataControllerListener listener) {
        HHDelDraftConfig config = new HHDelDraftConfig(buildOrderParams());
        emptyModelRequest(config, listener);
    }

    private ImmutableMap buildOrderParams() {
        return ImmutableMap.of("orderId", mOrderId);
    }
}
