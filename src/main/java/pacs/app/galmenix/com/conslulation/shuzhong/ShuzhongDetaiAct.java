/*
 * Extends the consultation detail screen with accepting an order. An Accept_Shuzhong event shows
 * progress and starts the accept request, and every other event goes to the parent handler. On
 * success the view model is marked accepted, the input state is refreshed and a confirmation
 * dialog appears; on failure the server message is toasted.
 */
package pacs.app.galmenix.com.conslulation.shuzhong;

import androidx.appcompat.app.AlertDialog;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;

public class ShuzhongDetaiAct extends HHConsulationDetailAct {
    private ShuzhongDC dataController3;

    @Override
    protected void initData2() {
        super.initData2();
        // Created after the parent setup, from the "orderId" intent extra that accept later
        // checks.
        dataController3 = new ShuzhongDC(this, getIntent().getStringExtra("orderId"));
    }

    private void acceptOrderRequest() {
        showProgress();
        dataController3.accept(this::onAcceptResult);
    }

    private void onAcceptResult(boolean success, String message) {
        dismissProgress();
        if (!success) {
            showToast(message);
            return;
        }
        onAcceptSuccess();
    }

    private void onAcceptSuccess() {
        viewModel.acceptSuccess();
        updateInputState();
        new AlertDialog.Builder(this)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_shuzhong_accept_alert)
                .setPositiveButton(R.string.hh_ok, null).show();
    }

    @Override
    public void handleEvent(HHConsulationEvent event) {
        switch (event.type) {
            case Accept_Shuzhong: {
                acceptOrderRequest();
                break;
            }
            default:
                super.handleEvent(event);
        }
    }
}
