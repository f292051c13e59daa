/*
 * Loads the gene list for one order. The id comes from the "orderId" intent extra or is passed in
 * directly. requestGeneList sends it as the only request parameter.
 */
package pacs.app.galmenix.com.conslulation.gene.data;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneListDC extends HHDataController<List<HHGeneItemModel>> {
    private final String mOrderId;

    public HHGeneListDC(Context context, Intent intent) {
        super(context);
        mOrderId = intent.getStringExtra("orderId");
    }

    public HHGeneListDC(Context context, String orderId) {
        super(context);
        this.mOrderId = orderId;
    }

    public void requestGeneList(HHDataControllerListener listener) {
        // Guava's ImmutableMap.of rejects null values, so a missing id reports failure at once
        // with an empty message instead.
        if (mOrderId == null) {
            listener.onResult(false, "");
            return;
        }
        request(new HHGennListConfig(ImmutableMap.of("orderId", mOrderId)), listener);
    }
}
