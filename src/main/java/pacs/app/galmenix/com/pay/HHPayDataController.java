/*
 * Runs the payment steps for the single order id given at construction, and reports each request's
 * outcome to the caller's listener. payCheck stores the returned order, whose pay parameters feed
 * requestPayWays. requestPayWays stores the list of payment ways, and requestPayType sends the way
 * chosen by index, storing the result that getPayUrl reads. Calls must follow that order, because
 * each later step reads the fields filled by the earlier ones. A separate loop polls for payment
 * completion every five seconds on the main thread and ends on success, on missing pay data, or
 * after more than twelve failed checks.
 */
package pacs.app.galmenix.com.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import com.android.volley.VolleyError;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPayParamte;
import pacs.app.galmenix.com.pay.model.HHOrderPayCheckModel;
import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel;
import pacs.app.galmenix.com.pay.model.HHOrderPayWaysModel;
import pacs.app.galmenix.com.pay.model.HHPayCheckSuccessModel;
import pacs.app.galmenix.com.pay.model.HHPaySelectTypeModel;
import pacs.app.galmenix.com.pay.model.HHPayTypeInfo;
import pacs.app.galmenix.com.pay.request.HHCheckPaySuccessConfig;
import pacs.app.galmenix.com.pay.request.HHOrderPayCheckRequest;
import pacs.app.galmenix.com.pay.request.HHOrderPayGetWayRequest;
import pacs.app.galmenix.com.pay.request.HHOrderPayInfoConfig;
import pacs.app.galmenix.com.pay.request.HHSelectPayTypeConfig;
import pacs.app.galmenix.com.pay.request.HHUploadUserSignConfig;

public class HHPayDataController extends HHDataController<HHOrderPayInfoModel> {

    /**
     * Sent with every request built here and fixed for the controller's lifetime.
     */
    private final String mOrderId;
    /**
     * Filled by a successful requestPayWays and cleared by cancelPay; loadPayWays reports whether
     * it is set.
     */
    private HHOrderPayWaysModel mPayWays;
    /**
     * Filled by requestPayType; getPayUrl reads its pay_url.
     */
    private HHPaySelectTypeModel mSelectPayType;
    /**
     * Order from the latest successful payCheck; its payParamte feeds requestPayWays and the
     * polling loop, and its needPayMoney drives isNeedPay.
     */
    private HHConsulationModel mOrderInfo;

    public HHPayDataController(Context context, String orderId) {
        super(context);
        mOrderId = orderId;
    }

    /**
     * The phone goes into the request data map only when it is non-empty, so data stays null
     * without a phone, while the params map always carries the key, with an empty value when the
     * phone is missing.
     */
    public void payCheck(String codeid, String telephone, HHDataControllerListener l) {
        ImmutableMap data = null;
        if (!TextUtils.isEmpty(telephone)) {
            data = ImmutableMap.of("patientPhone", telephone);
        }
        ImmutableMap params = buildPayCheckParams(codeid, telephone);

        HHOrderPayCheckRequest request = new HHOrderPayCheckRequest(data, params);
        addRequest(new HHGsonRequest<HHOrderPayCheckModel>(
                request,
                response -> onPayCheckResponse(l, response),
                createErrorListener(l)
        ));
    }

    /**
     * The order is stored before success is reported, so a listener may call requestPayWays
     * straight away.
     */
    private void onPayCheckResponse(HHDataControllerListener l, HHOrderPayCheckModel response) {
        mOrderInfo = response.order;
        l.onResult(true, "");
    }

    /**
     * Missing values become empty strings because Guava's ImmutableMap.of throws on null values;
     * for example, codeid null and phone "123" give couponId "" and patientPhone "123".
     */
    private ImmutableMap buildPayCheckParams(String codeid, String phone) {
        String codeidParam = "";
        if (!TextUtils.isEmpty(codeid)) {
            codeidParam = codeid;
        }
        String phoneParam = "";
        if (!TextUtils.isEmpty(phone)) {
            phoneParam = phone;
        }
        ImmutableMap params = ImmutableMap.of(
                "orderId", mOrderId,
                "couponId", codeidParam,
                "patientPhone", phoneParam);
        return params;
    }

    /**
     * The signature version is always "1"; url must be non-null, since ImmutableMap.of throws on
     * null values.
     */
    public void updateSignUrl(HHDataControllerListener l, String url) {
        ImmutableMap params = ImmutableMap.of(
                "order_id", mOrderId,
                "sign_url", url,
                "sign_version", "1");
        HHUploadUserSignConfig config = new HHUploadUserSignConfig(params);
        addRequest(new HHGsonRequest<>(
                config,
                response -> l.onResult(true, ""),
                createErrorListener(l)
        ));
    }

    /**
     * Uses the base class request helper with the same order id, unlike the other calls here,
     * which build HHGsonRequest objects themselves.
     */
    public void requestOrderPayInfo(HHDataControllerListener l) {
        ImmutableMap map = ImmutableMap.of("orderId", mOrderId);
        HHOrderPayInfoConfig config = new HHOrderPayInfoConfig(map);
        request(config, l);
    }

    public void requestPayWays(HHDataControllerListener l) {
        // Without a prior successful payCheck there are no pay parameters, and the method returns
        // without calling the listener.
        if (mOrderInfo == null || mOrderInfo.payParamte == null) {
            return;
        }
        HHOrderPayGetWayRequest request = new HHOrderPayGetWayRequest(buildOrderPayParams());
        addRequest(new HHGsonRequest<HHOrderPayWaysModel>(
                request,
                response -> onPayWaysResponse(l, response),
                createErrorListener(l)
        ));
    }

    /**
     * Storing the response makes loadPayWays true and enables the icon and selection getters.
     */
    private void onPayWaysResponse(HHDataControllerListener l, HHOrderPayWaysModel response) {
        mPayWays = response;
        l.onResult(true, null);
    }

    /**
     * extra_body is sent under both "extra_body" and "body"; the Guava builder throws if any value
     * is null. The check on mData requires the base class data to be set before this runs.
     */
    private ImmutableMap buildOrderPayParams() {
        HHPayParamte payParamte = mOrderInfo.payParamte;
        ImmutableMap.Builder builder = ImmutableMap.builder()
                .put("trade_no", payParamte.transId)
                .put("total_fee", payParamte.feePay)
                .put("seller_id", payParamte.paySellerId)
                .put("coop_id", payParamte.coopId)
                .put("subject", payParamte.subject)
                .put("notify_url", payParamte.notify_url)
                .put("extra_body", payParamte.extra_body)
                .put("sign", payParamte.sign)
                .put("body", payParamte.extra_body);
        // virtual_payment=1 is added only when the order hides its real price.
        if (mData.order.hidePrice) {
            builder.put("virtual_payment", 1);
        }
        return builder.build();
    }

    /**
     * idx indexes the same paylist that getPayWayIcons walks, so icon i corresponds to pay way i;
     * the request pairs that way's pay_code with the pay_no of the pay ways order.
     */
    public void requestPayType(int idx, HHDataControllerListener l) {
        HHPayTypeInfo selectPay = getSelectPayType(idx);

        ImmutableMap params = ImmutableMap.of(
                "pay_no", mPayWays.order.pay_no,
                "pay_code", selectPay.pay_code);
        HHSelectPayTypeConfig config = new HHSelectPayTypeConfig(params);
        addRequest(new HHGsonRequest<HHPaySelectTypeModel>(
                config,
                response -> onPaySelectTypeResponse(l, response),
                createErrorListener(l)
        ));
    }

    private void onPaySelectTypeResponse(HHDataControllerListener l, HHPaySelectTypeModel response) {
        mSelectPayType = response;
        l.onResult(true, null);
    }

    public boolean loadPayWays() {
        return mPayWays != null;
    }

    /**
     * Icons keep paylist order, so a position chosen in the UI can be passed back unchanged as
     * idx.
     */
    public ArrayList<String> getPayWayIcons() {
        ArrayList<String> icons = Lists.newArrayList();
        for (HHPayTypeInfo payInfo : mPayWays.paylist) {
            icons.add(payInfo.icon_url);
        }
        return icons;
    }

    public HHPayTypeInfo getSelectPayType(int idx) {
        return mPayWays.paylist.get(idx);
    }

    public String getPayUrl() {
        return mSelectPayType.pay_url;
    }

    /**
     * False before any order has been checked; for example, needPayMoney 0 after a full-value
     * coupon also gives false.
     */
    public boolean isNeedPay() {
        return mOrderInfo != null && mOrderInfo.needPayMoney > 0;
    }

    /**
     * Only the pay ways are dropped; the checked order and the last selected type stay.
     */
    public void cancelPay() {
        mPayWays = null;
    }

    /**
     * A non-null timer means a loop is active; the check and response handlers test it so that
     * late work after releaseLoop is ignored.
     */
    private Timer mLoopTimer;
    private HHDataControllerListener mLoopListener;
    private int mCheckFailCount;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Restarting cancels any running loop and resets the fail count. The first check runs at once,
     * then every 5000 ms on a daemon timer thread, and each tick posts to the main handler so the
     * checks and the state they touch run on the main thread.
     */
    public void loopCheckPaySuccess(HHDataControllerListener l) {
        releaseLoop();
        mCheckFailCount = 0;
        mLoopListener = l;
        mLoopTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mMainHandler.post(() -> checkPaySuccess());
            }
        };
        mLoopTimer.schedule(task, 0, 5 * 1000);
    }

    /**
     * Safe to call repeatedly; the listener is kept, but once the timer is null every later tick
     * and response returns early.
     */
    public void releaseLoop() {
        if (mLoopTimer != null) {
            mLoopTimer.cancel();
            mLoopTimer = null;
        }
    }

    private void checkPaySuccess() {
        // A tick posted just before releaseLoop can still arrive, so this guard drops it.
        if (mLoopTimer == null) {
            return;
        }
        if (mOrderInfo == null || mOrderInfo.payParamte == null) {
            Logger.e("checkPaySuccess error data");
            releaseLoop();
            mLoopListener.onResult(false, "支付数据为空");
            return;
        }
        // give up polling after too many failed checks
        if(mCheckFailCount > 12) {
            releaseLoop();
            mLoopListener.onResult(false, "支付可能发生错误");
            return;
        }
        HHPayParamte params = mOrderInfo.payParamte;
        // Completion is queried by order id together with the transaction id from the pay
        // parameters.
        HHCheckPaySuccessConfig config = new HHCheckPaySuccessConfig(ImmutableMap.of("orderId", mOrderId, "transId", params.transId));
        addRequest(new HHGsonRequest<HHPayCheckSuccessModel>(config,
                this::onCheckPaySuccessResponse,
                this::onCheckPaySuccessError));
    }

    /**
     * A response that is not successful counts as one failure, and polling goes on.
     */
    private void onCheckPaySuccessResponse(HHPayCheckSuccessModel response) {
        if (mLoopTimer == null) {
            return;
        }
        if (response.success()) {
            releaseLoop();
            mLoopListener.onResult(true, null);
            return;
        }
        mCheckFailCount++;
    }

    /**
     * Network errors are counted the same way as unsuccessful responses.
     */
    private void onCheckPaySuccessError(VolleyError error) {
        if (mLoopTimer == null) {
            return;
        }
        mCheckFailCount++;
    }
}
