package pacs.app.galmenix.com.conslulation.dataController;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.model.HHMdtMsgCountModel;
import pacs.app.galmenix.com.conslulation.request.HHAcceptConfig;
import pacs.app.galmenix.com.conslulation.request.HHAlertNurseConfig;
import pacs.app.galmenix.com.conslulation.request.HHCancelConfig;
import pacs.app.galmenix.com.conslulation.request.HHConsDetailConfig;
import pacs.app.galmenix.com.conslulation.request.HHMdtMsgCountConfig;
import pacs.app.galmenix.com.conslulation.request.HHUpdateStatusConfig;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHConsulationDetailController extends HHDataController<HHConsulationDetailModel> {
    private String mOrderId;
    private HHMsgUnReadListener mUnReadListener;

    public HHConsulationDetailController(String orderId, Context context) {
        super(context);
        mOrderId = orderId;
    }

    /**
     * Reports an empty order id to the listener as a failure, so accept and closeAsk always
     * produce a callback.
     */
    private boolean checkOrderId(HHDataControllerListener listener) {
        if (TextUtils.isEmpty(mOrderId)) {
            listener.onResult(false, "orderid null");
            return false;
        }
        return true;
    }

    /**
     * Returns without calling the listener when the order id is empty or no doctor is logged in.
     * Guava's ImmutableMap.of rejects null values, so doctorid must be set.
     */
    public void requestDetail(HHDataControllerListener listener) {
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        if (HHAccount.getInstance(mContext).getmDoctorInfo() == null) {
            return;
        }
        String doctorid = HHAccount.getInstance(mContext).getmDoctorInfo().doctorid;
        request(new HHConsDetailConfig(ImmutableMap.of("orderId", mOrderId, "doctor_id", doctorid, "case_no", "0")), listener);
    }

    /**
     * The id is stored before it is checked. An empty id therefore also makes later accept and
     * closeAsk calls fail their order id check.
     */
    public void requestDetailWithId(String orderid, HHDataControllerListener listener) {
        mOrderId = orderid;
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        if (HHAccount.getInstance(mContext).getmDoctorInfo() == null) {
            return;
        }
        String doctorid = HHAccount.getInstance(mContext).getmDoctorInfo().doctorid;
        request(new HHConsDetailConfig(ImmutableMap.of("orderId", mOrderId, "doctor_id", doctorid, "case_no", "0")), listener);
    }

    /**
     * False until a detail with an order has loaded.
     */
    public boolean isDraftDetail() {
        if (mData == null) return false;
        if (mData.order == null) return false;
        return mData.order.state == HHConsulationState.DRAFT.getCode();
    }

    public void accept(HHDataControllerListener listener) {
        if (!checkOrderId(listener)) {
            return;
        }
        emptyModelRequest(new HHAcceptConfig(ImmutableMap.of("orderId", mOrderId)), listener);
    }

    public void closeAsk(HHDataControllerListener listener) {
        if (!checkOrderId(listener)) {
            return;
        }
        emptyModelRequest(new HHUpdateStatusConfig(ImmutableMap.of("orderId", mOrderId)), listener);
    }

    public void alertDicom(HHDataControllerListener listener) {
        if (TextUtils.isEmpty(mOrderId)) {
            listener.onResult(false, "orderid null");
            return;
        }
        String location = HHConsulationUtils.getYingxiangCode(mContext);
        emptyModelRequest(new HHAlertNurseConfig(ImmutableMap.of("orderid", mOrderId, "yingxiangCode", location)), listener);
    }

    public String getOrderid() {
        return mOrderId;
    }

    public void cancelOrder(HHDataControllerListener listener) {
        emptyModelRequest(new HHCancelConfig(ImmutableMap.of("orderId", mOrderId)), listener);
    }

    /**
     * Replaces any earlier listener even when the order id is empty. Only a successful response
     * reaches the listener, because no error callback is passed.
     */
    public void getMdtUnReadMsg(HHMsgUnReadListener listener) {
        mUnReadListener = listener;
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        HHMdtMsgCountConfig config = new HHMdtMsgCountConfig(ImmutableMap.of("orderId", mOrderId));
        HHGsonRequest<HHMdtMsgCountModel> request = new HHGsonRequest<>(config, this::notifyMdtMsgCount, null);
        addRequest(request);
    }

    private void notifyMdtMsgCount(HHMdtMsgCountModel model) {
        if (mUnReadListener != null) {
            mUnReadListener.onMdtMsgCallback(model.haveNewMsg());
        }
    }


    public interface HHMsgUnReadListener {
        void onMdtMsgCallback(boolean haveMsg);
    }
}
