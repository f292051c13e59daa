/*
 * Lets a doctor attach imaging entries to an existing order and send them as one request. The
 * order id comes from the launching intent. The embedded dicom view is driven by an
 * HHDicomViewModel built from the signed-in doctor's info. A click checks that model before
 * sending an HHAddDicom request. On success the screen returns RESULT_OK to its caller and closes;
 * on failure it stays open and shows the returned message.
 */
package pacs.app.galmenix.com.conslulation.reply;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHAddDicom;
import pacs.app.galmenix.com.databinding.ActivityHhaddDicomBinding;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHAddDicomAct extends HHActivity {
    /**
     * Stays null when initView finds no doctor info, and then addDicomClick returns at once
     * without any feedback.
     */
    HHDicomViewModel dicomViewModel;
    private ActivityHhaddDicomBinding binding;
    private String orderId;
    public void addDicomClick(View view){
        if(dicomViewModel == null){
            return;
        }
        // mustSubmit is set true in initView, so this refuses to send while nothing has been
        // added.
        if(!dicomViewModel.canSubmitIfMust()){
            showToast(getString(R.string.hh_add_dicom_none_tips));
            return;
        }
        sendDicom();
    }

    private void sendDicom(){
        // A second, separate check: entries exist but some of their fields are still empty.
        if(!dicomViewModel.checkDataIfHaveInfo()){
            showToast(getString(R.string.hh_dicom_info_have_empty_data));
            return;
        }
        showProgressWithLabel(null);
        HHDoctorInfo doctorInfo = HHAccount.getInstance(this).getmDoctorInfo();
        String doctorId = doctorInfo.doctorid;
        // orderId is only filled in initData2 from the "orderId" intent extra.
        HHAddDicom dicom = new HHAddDicom(this, orderId, doctorId);
        dicom.replyType = HHReplyType.DAsk;
        dicom.patientDirs = dicomViewModel.getDicomJson();
        // The callback hides the progress shown above in both outcomes before acting on the
        // result.
        dicom.send((success, message) -> {
            dismissProgress();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(message);
            }
        });
    }

    @Override
    protected ViewBinding createViewBinding() {
        if(binding == null){
            binding = ActivityHhaddDicomBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayout.toolbar);
        HHDoctorInfo info = HHAccount.getInstance(this).getmDoctorInfo();
        if(info != null){
            HHDicomViewModel model = new HHDicomViewModel(info.haveNurse(), null, info.tHospital.yingxiangCode);
            model.mustSubmit = true;
            binding.dicomView.bindViewModel(model);
            dicomViewModel = model;
        }
        binding.dicomView.updateTips(R.string.hh_add_dicom_tips);

    }
}
