/*
 * Requests and verifies SMS codes. Each method builds an immutable parameter map holding the
 * mobile number plus either the code type or the entered code, and wraps it in its request config.
 * It then sends the request through the base request(), so the parsed HHSmsCodeModel lands in
 * mData. The listener receives the success flag and any error message.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHSmsCodeModel;
import app.galmenix.com.hhsdk.request.HHSmsCheckCodeConfig;
import app.galmenix.com.hhsdk.request.HHSmsCodeConfig;

import com.google.common.collect.ImmutableMap;

public class HHSmsCodeDataController extends HHDataController<HHSmsCodeModel> {

    public enum HHSmsType {
        registe,
        find;

        /**
         * registe maps to "0" and find maps to "2". Both constants have a case, so the final
         * return is reached by no current value; Java requires it after the switch.
         */
        public String getString() {
            switch (this) {
                case registe:
                    return "0";
                case find:
                    return "2";
            }
            return "0";
        }
    }

    public HHSmsCodeDataController(Context ctx) {
        super(ctx);
    }

    public void getCode(String phoneNum, HHSmsType type, HHDataControllerListener listener) {
        // Guava's ImmutableMap.of rejects null keys and values with a NullPointerException, so a
        // null phone number or type fails here before any request is queued.
        ImmutableMap<String, Object> p = ImmutableMap.of(
                "mobile", phoneNum,
                "type", type.getString()
        );
        HHSmsCodeConfig config = new HHSmsCodeConfig(p);
        request(config, listener);
    }

    public void checkCode(String phoneNum, String code, HHDataControllerListener listener) {
        // As in getCode, a null phone number or code throws inside ImmutableMap.of.
        ImmutableMap<String, Object> p = ImmutableMap.of(
                "mobile", phoneNum,
                "code", code
        );
        HHSmsCheckCodeConfig config = new HHSmsCheckCodeConfig(p);
        request(config, listener);
    }


}
