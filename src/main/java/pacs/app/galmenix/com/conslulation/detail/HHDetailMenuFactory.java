/*
 * Picks and configures the menu control for one consultation model. createControl checks in order:
 * an invite service wins first. Next, only when the user is not on the request side and the
 * provide type is set and not normal, the provide type selects a specialized control. Everything
 * else gets a base control filled with the model's flags. Specialized controls receive only the
 * state and at most one derived flag, so their inherited flags keep default values.
 */
package pacs.app.galmenix.com.conslulation.detail;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderAskModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderServiceModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHDetailMenuFactory {

    //initialize control
    private static HHConsDetailMenuControl createBaseControl(HHConsulationModel model, boolean request) {
        HHConsDetailMenuControl control = new HHConsDetailMenuControl(model.state, request);
        control.isAsk = model.isask == 1;
        control.isMdt = model.isMdt();
        control.haveInvite = model.haveInvite();
        control.paid = model.isPaySuccess();
        control.hidePrice = model.hidePrice;
        control.needFeedback = model.orderMessage.needDoctorFeedback;
        return control;
    }

    private static HHConsDetailMenuControl createVisitControl(HHConsulationModel model) {
        ArrayList<HHOrderAskModel> ask = model.orderaskList;
        boolean firm = false;
        // firm becomes true as soon as any ask entry has role 2; a null or empty list leaves it
        // false, and the result is the visit control's initial keyboard flag.
        if (ask != null && !ask.isEmpty()) {
            for (HHOrderAskModel a : ask) {
                if (a.role == 2) {
                    firm = true;
                    break;
                }
            }
        }
        return new HHVisitMenuControl(model.state, firm);
    }

    private static HHConsDetailMenuControl createVideoControl(HHConsulationModel model) {
        // Strict comparison: provideTime 10000 gives false and 10001 gives true; the result
        // becomes the video control's showVideo.
        boolean canDownload = model.provideTime > 10000;
        return new HHVideoMenuControl(model.state, canDownload);
    }

    private static HHConsDetailMenuControl createShuzhongControl(HHConsulationModel model){
        return new HHShuzhongMC(model.state);
    }

    public static HHConsDetailMenuControl createControl(Context context, HHConsulationModel model) {
        boolean request = HHConsulationUtils.isRequest(context, model.doctorid);
        HHConsDetailMenuControl control = null;
        HHOrderServiceModel service = model.orderService;
        // A null orderService counts as no invite, and this check ignores request.
        boolean invite = service != null && service.isInvite();
        if(invite){
            control = new HHInviteMenuControl(model.state);
        }else if(!request && !TextUtils.isEmpty(model.provideType) && !TextUtils.equals(model.provideType,"normal")){
            String string = model.provideType;
            switch (string) {
                case "shuzhong_bingli":
                    control = createShuzhongControl(model);
                    break;
                case "video":
                    control = createVideoControl(model);
                    break;
                case "feidao":
                    control = createVisitControl(model);
                    break;
                // An unknown non-normal provide type falls back to the base control, with request
                // false on this path.
                default:
                    control = createBaseControl(model, request);
                    break;
            }
        }else{
            control = createBaseControl(model, request);
        }
        return control;
    }
}
