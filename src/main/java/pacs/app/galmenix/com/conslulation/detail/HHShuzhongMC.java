/*
 * Expert-side control for the shuzhong_bingli provide type. Only SUBMIT is special: it offers
 * refuse and an accept button. Every other state, finished or rejected ones included, gets the
 * single blue reply button. The keyboard is never shown, whatever the state.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

class HHShuzhongMC extends HHConsDetailMenuControl{
    //待接受：拒绝，接受
    //其他状态：回复
    HHShuzhongMC(int state) {
        super(state, false);
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel model) {
        if(state == HHConsulationState.SUBMIT){
            return shuzhongSubmitMenus();
        }
        return replyOnlyMenus();
    }

    private ArrayList replyOnlyMenus() {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(blueReplyMenu());
        return list;
    }


    @Override
    public boolean showKeyBoard() {
        return false;
    }

    private ArrayList shuzhongSubmitMenus(){
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(refuseMenu());
        list.add(acceptMenu());
        return list;
    }

    //专家接受
    private HHDetailMenuViewModel acceptMenu(){
        // Accept fires Accept_Shuzhong and uses the blue style, the same style as the reply
        // button.
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_accept, HHDetailMenuViewModel.Style.blue);
        model.eventType = HHCEventType.Accept_Shuzhong;
        return model;
    }
}
