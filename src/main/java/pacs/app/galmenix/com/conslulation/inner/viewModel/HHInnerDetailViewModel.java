/*
 * Detail view model for this consultation kind. It replaces the parent's menu control with one
 * built from the order state and whether this user is the requester, switches off the expert panel
 * and evaluation, and uses the discussion reply type.
 */
package pacs.app.galmenix.com.conslulation.inner.viewModel;

import android.app.Activity;

import pacs.app.galmenix.com.conslulation.inner.HHInnerDetailMenu;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;

public class HHInnerDetailViewModel extends HHConsDetailViewModel {

    public HHInnerDetailViewModel(Activity context, HHConsulationDetailModel orderModel) {
        super(context, orderModel);
        menuControl = new HHInnerDetailMenu(orderModel.order.state, isRequest());

    }

    @Override
    public boolean isExpertMdt() {
        return false;
    }

    @Override
    public HHReplyType getReplyType() {
        return HHReplyType.Discuss;
    }

    @Override
    protected boolean needEvaluate() {
        return false;
    }

}
