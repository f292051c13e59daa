/*
 * Control for the feidao provide type, built by the factory. Bottom menus are always add info
 * followed by visit confirm, regardless of state or model. The keyboard follows visitConfirmed,
 * which starts from the factory's role check. After that, only setTime can switch it on, and
 * nothing switches it back off.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

public class HHVisitMenuControl extends HHConsDetailMenuControl {
    private boolean visitConfirmed;

    HHVisitMenuControl(int state, boolean visitConfirmed) {
        super(state, false);
        this.visitConfirmed = visitConfirmed;
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(
            HHOrderMessageModel model) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(visitAddInfoMenu());
        list.add(visitConfirmMenu());
        return list;
    }

    @Override
    public boolean showKeyBoard() {
        return visitConfirmed;
    }

    private HHDetailMenuViewModel visitAddInfoMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_visit_add_info);
        // Tapping add info raises the ordinary Reply event, so it is handled like any other reply.
        model.eventType = HHCEventType.Reply;
        return model;
    }

    protected HHDetailMenuViewModel visitConfirmMenu() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_visit_confirm);
        model.eventType = HHCEventType.Visit_Confirm;
        return model;
    }

    public void setTime() {
        visitConfirmed = true;
    }
}
