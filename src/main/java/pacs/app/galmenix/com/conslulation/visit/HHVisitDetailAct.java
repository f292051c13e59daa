/*
 * Visit variant of the consultation detail screen that adds payment and visit confirmation to
 * HHConsulationDetailAct. A Visit_Confirm event opens HHConfirmAct through the view model with
 * request code 7777, and the pay row opens payment with request code 19. onActivityResult matches
 * those codes to refresh the messages or to mark the order confirmed.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.content.Intent;
import android.view.View;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.message.HHMessageAdapter;

public class HHVisitDetailAct extends HHConsulationDetailAct<HHVisitDetailViewModel> {
    /**
     * Sending an expert supplement marks the visit confirmed and resets paid.
     */
    @Override
    protected void onExpertSuppSent() {
        onConfirmed();
        viewModel.paid = false;
    }

    private void onConfirmed() {
        viewModel.confirmed();
        updateInputState();
    }

    @Override
    protected void onChildClick(View view, int position) {
        if (R.id.pay_layout == view.getId()) {
            HHConsultationRoute.pay(this, viewModel.getDetailData().order, 19);
        } else super.onChildClick(view, position);
    }

    @Override
    protected void onSameDeptReply() {
        viewModel.paid = false;
    }

    /**
     * HHConfirmAct attaches data on success, so a null intent means no confirmation arrived.
     * Confirming updates the menu and input state, then a refresh and an update event follow.
     */
    private void onConfirmResult(Intent data) {
        if (data != null) {
            onConfirmed();

            startRefresh();
            postUpdateEvent("");
        }
    }

    @Override
    public void handleEvent(HHConsulationEvent event) {
        if (event.type == HHCEventType.Visit_Confirm) {
            viewModel.confirm();
        } else super.handleEvent(event);
    }

    @Override
    protected HHVisitDetailViewModel createViewModel() {
        return new HHVisitDetailViewModel(this, ((HHConsulationDetailController) dataController).mData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled here; the super call runs afterwards for every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 支付返回
                case 19:
                    ((HHMessageAdapter) adapter).setNewData(viewModel.getPaySuccessList());
                    postUpdateEvent("");
                    break;
                // HHConfirmAct 返回
                case 7777:
                    onConfirmResult(data);
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
