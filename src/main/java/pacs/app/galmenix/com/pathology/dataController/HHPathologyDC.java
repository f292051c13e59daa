/*
 * Holds the ids and results that the pathology screens share, and issues their two requests. The
 * constructor reads hospital id, order id and path from the launching intent. getDetailIntent
 * writes them back under the same keys, so each screen's controller inherits the previous screen's
 * context. Menu requests go through the base request helper with HHPathologyConfig. Detail
 * requests are built directly with HHPDetailConfig and stored in mPDetailModel.
 */
package pacs.app.galmenix.com.pathology.dataController;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.pathology.HHPathologyConstants;
import pacs.app.galmenix.com.pathology.model.HHPDetailModel;
import pacs.app.galmenix.com.pathology.model.HHPHomeModel;

public class HHPathologyDC extends HHDataController<HHPHomeModel> {
    public String mHID;
    public String mOrderId;
    public String mPath;
    public HHPDetailModel mPDetailModel;

    public HHPathologyDC(Context context, Intent intent) {
        super(context);
        this.mHID = intent.getStringExtra("hospitalid");
        this.mOrderId = intent.getStringExtra("orderId");
        this.mPath = intent.getStringExtra("path");
        // With no hospital id in the intent, this falls back to the signed-in doctor's hospital,
        // provided doctor info exists.
        if (TextUtils.isEmpty(this.mHID) && HHAccount.getInstance(context).getmDoctorInfo() != null) {
            this.mHID = HHAccount.getInstance(context).getmDoctorInfo().hospitalid;
        }
    }

    public boolean emptyList() {
        return mData == null || mData.list == null || mData.list.isEmpty();
    }

    public Intent getDetailIntent(String title) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(mHID)) {
            intent.putExtra("hospitalid", mHID);
        }
        if (!TextUtils.isEmpty(mOrderId)) {
            intent.putExtra("orderId", mOrderId);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("path", title);
        }
        return intent;
    }

    public void requestPathDetail(String title, HHDataControllerListener listener) {
        ImmutableMap<String ,Object> params = HHPathologyConstants.getRequestParam("listall", title, mHID, mOrderId);
        HHPDetailConfig config = new HHPDetailConfig(params);
        // Success stores the model and reports true with no message, while failures go through the
        // base error listener.
        addRequest(new HHGsonRequest<HHPDetailModel>(config, model -> setDetailModel(listener, model), createErrorListener(listener)));
    }

    public void requestGroupDetail(HHDataControllerListener listener) {
        // This uses the same listmenu request as the home screen; only mPath differs.
        requestHome(listener);
    }

    public void requestHome(HHDataControllerListener listener) {
        ImmutableMap<String ,Object> params = HHPathologyConstants.getRequestParam("listmenu", mPath, mHID, mOrderId);
        request(new HHPathologyConfig(params), listener);
    }

    private void setDetailModel(HHDataControllerListener listener, HHPDetailModel model) {
        mPDetailModel = model;
        listener.onResult(true, null);
    }
}
