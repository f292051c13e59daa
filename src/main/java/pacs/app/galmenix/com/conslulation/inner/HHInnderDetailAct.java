/*
 * Detail screen for one in-house case, adding edit and finish actions to the shared detail
 * activity. In history mode the input menu and keyboard are hidden and no actions are added.
 * Finishing runs: confirmation dialog, progress shown, finish request through a lazily made data
 * controller, then on success a toast, a Del list event tagged with the inner source, and closing
 * the screen; on failure the progress is dismissed and the returned message is toasted.
 */
package pacs.app.galmenix.com.conslulation.inner;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerDataController;
import pacs.app.galmenix.com.conslulation.inner.viewModel.HHInnerDetailViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHInnderDetailAct extends HHConsulationDetailAct<HHInnerDetailViewModel> {

    /**
     * Separate from the base dataController; made on first use by getDataController and used only
     * for the finish request.
     */
    private HHInnerDataController dataController2;

    @Override
    protected HHListEvent.Source getEventSource() {
        return HHListEvent.Source.inner;
    }

    @Override
    protected void updateInputState() {
        if (history) {
            binding2.menu.setVisibility(View.GONE);
            binding2.keyboard.hiddenKeyboard(View.GONE);
        } else {
            super.updateInputState();
        }
    }

    @Override
    protected HHInnerDetailViewModel createViewModel() {
        // Takes the base dataController as a HHConsulationDetailController and reads its mData at
        // creation time.
        return new HHInnerDetailViewModel(this, ((HHConsulationDetailController) dataController).mData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result for request 22 starts a refresh; any other result goes to the base
        // handler.
        if (resultCode == RESULT_OK && requestCode == 22) {
            startRefresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_inner_edit:
                HHConsultationRoute.editInner(this, viewModel.getDetailData().order);
                return true;
            case R.id.action_inner_finish:
                showFinishDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The edit item doubles as a marker: the menu is inflated only when it is missing, so
        // repeated prepare calls do not add the actions twice, and nothing is added before the
        // view model exists or in history mode.
        if (viewModel != null && !history && menu.findItem(R.id.action_inner_edit) == null) {
            inflater.inflate(R.menu.hh_inner_detail, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initData2() {
        super.initData2();
    }

    private void showFinishDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.hh_inner_finish_tips)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, (dialog, which) -> onFinishConfirm(dialog, which))
                .show();
    }

    private void onFinishSuccess() {
        showCenteredToast(getString(R.string.hh_inner_finish_success));
        HHConsulationModel model = viewModel.getDetailData().order;
        // The inner list skips events whose fromNormal is true, so the source set below decides
        // whether that screen handles this removal.
        HHListEvent evet = new HHListEvent(HHListEventType.Del, model);
        evet.mEventSource = getEventSource();
        EventBus.getDefault().post(evet);
        finish();
    }

    private HHInnerDataController getDataController() {
        if (dataController2 == null) {
            dataController2 = new HHInnerDataController(this);
        }
        return dataController2;
    }
    /**
     * Dialog and button index are unused; confirming only starts the request.
     */
    private void onFinishConfirm(DialogInterface dialog, int which) {
        requestFinish();
    }

    private void onFinishResult(boolean success, String message) {
        // Progress is dismissed on both outcomes, matching the showProgress in requestFinish.
        dismissProgress();
        if (success) {
            onFinishSuccess();
        } else {
            showToast(message);
        }
    }

    private void requestFinish() {
        showProgress();
        getDataController().finish(viewModel.getOrderId(), this::onFinishResult);
    }
}
