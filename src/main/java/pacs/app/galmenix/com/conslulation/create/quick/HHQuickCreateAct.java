/*
 * Quick variant of the consultation-creation screen. It plugs in a HHQuickViewModel, built either
 * from a saved model or from the launching intent. Form components are requested from the server
 * only when the view model asks for them. After a submit, the user must confirm the patient
 * details before submitOrPay runs.
 */
package pacs.app.galmenix.com.conslulation.create.quick;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHQuickCreateAct extends HHCreateAct{

    @Override
    protected HHCreateViewModel createViewModelFromModel(HHConsulationModel consulationModel) {
        return new HHQuickViewModel(this, consulationModel);
    }

    @Override
    protected HHCreateViewModel createViewModelFromIntent() {
        return new HHQuickViewModel(this, getIntent());
    }

    @Override
    protected void loadComponentsOrUpdate(){
         // When no request is needed, the components are treated as already loaded and
         // onComponentsLoaded runs at once.
         if (viewModel.needRequestComponent()) {
            requestComponents();
        }else{
             onComponentsLoaded();
         }
    }

    @Override
    protected void requestComponents() {
        // Progress is shown before the request starts, and dataListener receives the response.
        showProgress();
        dataController.requestComponent(dataListener);
    }

    @Override
    protected void proceedAfterSubmit() {
        HHQuickViewModel quickViewModel =(HHQuickViewModel) viewModel;
        String patientInfo = quickViewModel.getPatientInfo();
        // With no patient text (null or empty), no dialog appears, so submitOrPay is not reached
        // from this method.
        if (!TextUtils.isEmpty(patientInfo)) {
            new AlertDialog.Builder(this).setTitle(R.string.hh_alert_tips)
                    .setMessage(patientInfo)
                    .setNegativeButton(R.string.hh_cancel, null)
                    .setPositiveButton(R.string.hh_confirmed,(dialog, which) -> onConfirm(dialog, which)).show();

        }
    }

    /**
     * The dialog and the button index are ignored, since this is wired only to the positive
     * button.
     */
    private void onConfirm(DialogInterface dialog, int which) {
        submitOrPay();
    }
}
