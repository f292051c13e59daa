/*
 * Fetches the doctor's coupon list: getCoupon sends a fresh HHCouponListConfig through the base
 * request method, and the reply is parsed as an HHModel holding an ArrayList of HHCouponModel,
 * matching the controller's type argument.
 */
package pacs.app.galmenix.com.coupon.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.coupon.model.HHCouponModel;

/**
 * The doctor's coupon list.
 */
public class HHCouponDataController extends HHDataController<ArrayList<HHCouponModel>> {

    public HHCouponDataController(Context context) {
        super(context);
    }

    public void getCoupon(HHDataControllerListener listener) {
        request(new HHCouponListConfig(), listener);
    }

    /**
     * Declares no constructor, so the implicit one calls HHRequestConfig's no-argument constructor
     * with nothing passed in.
     */
    static class HHCouponListConfig extends HHRequestConfig {
        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<ArrayList<HHCouponModel>>>() {
            }.getType();
        }

        @Override
        public String serverApiPath() {
            return "/coupon/list";
        }
    }
}
