/*
 * Fetches one protocol document into HHUserProtocolModel, choosing its kind by the integer type
 * given at construction and sent as the "type" parameter. ProtocolType maps the named kinds to
 * those integers, and needEdit compares against the pay value.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHProtocolConfig;

public class HHProtocolDataController extends HHDataController<HHUserProtocolModel> {

    public enum ProtocolType{
        pay,
        user,
        insurance,
        insurancePm,
        onlyCollectData;

        /**
         * Example: pay gives 1, insurance 3, insurancePm 4 and onlyCollectData 30008; user has no
         * case and falls through to 0.
         */
        public int getTypeValue(){
            switch (this){
                case pay: return 1;
                case insurance: return 3;
                case insurancePm: return 4;
                case onlyCollectData: return 30008;
            }
            return 0;
        }
    }

    private final int mType;

    public HHProtocolDataController(Context context, int type) {
        super(context);
        mType = type;
    }

    public void getProtocol(HHDataControllerListener listener) {
        HHProtocolConfig config = new HHProtocolConfig(ImmutableMap.of("type", mType));
        request(config, listener);
    }

    /**
     * Only the pay code is editable.
     */
    public boolean needEdit(){
        // The raw int is compared, so a caller that passed 1 directly also counts as pay.
        return mType == ProtocolType.pay.getTypeValue();
    }
}
