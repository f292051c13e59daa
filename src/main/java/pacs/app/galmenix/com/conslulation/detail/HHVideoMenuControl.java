/*
 * Expert-side control for video consultations. State matters only for REJECTED, which returns an
 * empty list. Otherwise the showVideo flag chooses between two button sets: refuse, set time and a
 * VideoMore button, or start video, invite and reply. The factory derives showVideo from
 * provideTime, and the keyboard is hidden in every case.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

class HHVideoMenuControl extends HHConsDetailMenuControl {
    //视频详情隐藏键盘
    private final boolean showVideo;

    HHVideoMenuControl(int state, boolean showVideo) {
        super(state, false);
        this.showVideo = showVideo;
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel model) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        if(state == HHConsulationState.REJECTED)
            return list;
        if(!showVideo) {
            list.add(refuseMenu());
            list.add(setTimeMenu());
            // Uses VideoMore rather than the More event of the base doctor menus, though the label
            // is the same.
            list.add(createNormalMenu(HHCEventType.VideoMore, R.string.hh_detail_menu_more));
        }else{
            list.add(startVideoMenu());
            list.add(inviteMenu());
            list.add(blueReplyMenu());
        }
        return list;
    }

    protected HHDetailMenuViewModel startVideoMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_start_video);
        model.eventType = HHCEventType.StartVideo;
        return model;
    }

    @Override
    public boolean showKeyBoard() {
        return false;
    }

    private HHDetailMenuViewModel setTimeMenu(){
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_add_time);
        model.eventType = HHCEventType.SetTime;
        return model;
    }
}
