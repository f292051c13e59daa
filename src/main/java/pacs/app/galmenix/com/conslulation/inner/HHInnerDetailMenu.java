package pacs.app.galmenix.com.conslulation.inner;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.HHConsDetailMenuControl;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

/**
 * Menus of a hospital-internal order: both sides discuss it until it is finished (editing and
 * finishing are in the options menu); a finished one is read-only.
 */
public class HHInnerDetailMenu extends HHConsDetailMenuControl {
    public HHInnerDetailMenu(int state, boolean doctorSide) {
        super(state, doctorSide);
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel model) {
        return Lists.newArrayList();
    }

    @Override
    public boolean showKeyBoard() {
        return !finish();
    }
}
