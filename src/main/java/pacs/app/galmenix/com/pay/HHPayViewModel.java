/*
 * Holds the bindable state of the pay screen: price texts, patient phone, coupon text, signature
 * flags, and click handlers, some of which open protocol pages while others are left for the
 * screen to assign. setmPayInfo fills this state from loaded order info and must run first,
 * because the coupon, signature and URL methods read the stored order. canSubmit and canPay
 * validate before an action and show a toast when they refuse. A drawn signature is saved as a
 * file and handed to the uploader, and the boolean flags record whether a signature exists, is on
 * the server, or was redrawn.
 */
package pacs.app.galmenix.com.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.utils.HFileUtils;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHPayViewModel {

    /**
     * hasSign means a signature exists, and signUploaded means it is already on the server;
     * setmPayInfo sets both for an order with a signature, and reSign clears both.
     */
    public ObservableBoolean hasSign = new ObservableBoolean();
    public ObservableBoolean signUploaded = new ObservableBoolean();
    public ObservableField priceText = new ObservableField();
    public ObservableField payPriceText = new ObservableField();
    public ObservableField patientPhone = new ObservableField();
    public ObservableField couponText = new ObservableField();
    public ObservableBoolean hasCoupon = new ObservableBoolean();
    public ObservableBoolean agreed = new ObservableBoolean();
    /**
     * Receives saved signature file paths; listeners are added through setUploadListener.
     */
    public HHUploader uploader;
    private final Context context;

    public HHPayViewModel(Context context) {
        this.context = context;
        this.uploader = new HHUploader();
        this.couponText.set(context.getString(R.string.hh_un_select_coupon));
        this.hasCoupon.set(false);
    }

    /**
     * signUpdated is set by updateSign and cleared by reSign; signPending is only ever set, by
     * updateSign.
     */
    public boolean signUpdated = false;
    public boolean signPending = false;

    /**
     * Left null here for the screen to assign.
     */
    public View.OnClickListener onSignClick;
    public View.OnClickListener onPrivacyClick = view -> handlePrivacyClick(view);
    public View.OnClickListener onPayProtocolClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HHUserRoute.protocol(context, HHProtocolDataController.ProtocolType.pay);
        }
    };
    public View.OnClickListener onCollectDataProtocolClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HHUserRoute.protocol(context, HHProtocolDataController.ProtocolType.onlyCollectData);
        }
    };
    public View.OnClickListener onSubmitClick;
    public View.OnClickListener onCouponClick;
    public View.OnClickListener onPayClick;
    public String couponCodeId;
    private HHOrderPayInfoModel orderInfo;

    /**
     * When the order hides its price, both texts show priceAlias instead of formatted amounts. It
     * returns whether the order already has a signature; without one, the flags are left
     * unchanged.
     */
    public boolean setmPayInfo(HHOrderPayInfoModel info) {
        this.orderInfo = info;
        priceText.set(info.order.hidePrice ? info.order.priceAlias : context.getString(R.string.hh_pay_show_price, info.order.price));
        payPriceText.set(info.order.hidePrice ? info.order.priceAlias : context.getString(R.string.hh_pay_show_price, info.order.needPayMoney));
        patientPhone.set(info.order.patient.patientphone);
        if (!TextUtils.isEmpty(info.order.signiture)) {
            hasSign.set(true);
            signUploaded.set(true);
        }
        return !TextUtils.isEmpty(info.order.signiture);
    }

    /**
     * Only the length is checked, which must be exactly 11 characters; for example, "12345" fails.
     */
    private boolean hasValidPhone() {
        return !TextUtils.isEmpty((CharSequence) patientPhone.get()) && ((String) patientPhone.get()).length() == 11;
    }

    /**
     * True only when no new signature has been marked with updateSign and no uploaded one is
     * known.
     */
    public boolean needUploadSign() {
        if(signUpdated) {
            return false;
        }

        if (signUploaded.get()) {
            return false;
        }
        return true;
    }

    public boolean canSubmit() {
        if (!hasSign.get()) {
            toast(R.string.hh_empty_patient_sign);
            return false;
        }
        return true;
    }

    /**
     * The phone is checked before the signature, so when both are missing only the phone toast
     * shows.
     */
    public boolean canPay() {
        if (!hasValidPhone()) {
            toast(R.string.hh_empty_patient_phone);
            return false;
        }
        if (!hasSign.get()) {
            toast(R.string.hh_empty_patient_sign);
            return false;
        }
        return true;
    }

    public boolean haveCouponList() {
        // False before setmPayInfo has stored an order.
        return orderInfo != null && !orderInfo.couponCodeList.isEmpty();
    }

    public ArrayList<HHCouponModel> getCouponlist() {
        return orderInfo.couponCodeList;
    }

    /**
     * The pay price is needPayMoney minus the coupon fee, floored at zero: 30 minus 10 gives 20,
     * while 30 minus 50 gives 0.
     */
    public void setCoupon(HHCouponModel info) {
        couponCodeId = String.valueOf(info.codeid);
        couponText.set(context.getString(R.string.hh_pay_coupon_info, info.fee));
        float price = orderInfo.order.needPayMoney - info.fee;
        if (price < 0) {
            price = 0;
        }
        payPriceText.set(context.getString(R.string.hh_pay_show_price, price));
    }

    public void setUploadListener(HHUploadListener listener) {
        uploader.addListener(listener);
    }

    private void toast(int resid) {
        Toast.makeText(context, resid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns quietly when the order has no details. The file path comes from the order id, and
     * the bitmap is recycled only after a successful save, so the caller must not reuse it then;
     * when saving fails, nothing is uploaded.
     */
    public void uploadSign(Bitmap bitmap) {
        if (orderInfo.order == null) return;
        String path = HFileUtils.getSignFilePath(context, orderInfo.order.orderid);
        boolean ok = HImageUtils.bitmaoSaveFile(bitmap, path);
        if (ok) {
            bitmap.recycle();
            uploader.addFilePath(path);
        }
    }

    /**
     * Makes needUploadSign true again; signPending is not touched.
     */
    public void reSign() {
        this.hasSign.set(false);
        this.signUploaded.set(false);
        this.signUpdated = false;
    }

    public void updateSign() {
        this.signUpdated = true;
        this.signPending = true;
    }

    private void handlePrivacyClick(View view) {
        openPrivacyPolicy();
    }

    /**
     * Opens the privacy policy in the in-app browser with a fixed title.
     */
    private void openPrivacyPolicy() {
        String url = "https://privacy.example/patient_web/agreement/index.html?pid=10397&ref=d2d";
        HHBrowser.web(context, url, "隐私政策");
    }

    /**
     * Returns the signature URL from the stored order; uploads done here do not update it.
     */
    public String getSignUrl() {
        return orderInfo.order.signiture;
    }
}
