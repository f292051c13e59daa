/*
 * Menu control used whenever the order service is an invite: it ignores state and model, always
 * offers discuss then reply, and never shows the keyboard.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

class HHInviteMenuControl extends HHConsDetailMenuControl {
    HHInviteMenuControl(int state) {
        super(state, false);
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel model) {
        // Returns the same two buttons for every state, since state is never read here.
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(discussMenu());
        list.add(blueReplyMenu());
        return list;
    }

    @Override
    public boolean showKeyBoard() {
        return false;
    }
}
