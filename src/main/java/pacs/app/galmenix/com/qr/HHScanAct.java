/*
 * Hosts a zxing CaptureFragment that scans QR codes and passes each decoded string to
 * HHScanDataController, which is built from the HHScanParam in the launching intent under "param".
 * HHActivity inflates the binding first. It then calls initView, which attaches the scanner
 * fragment and asks for camera permission. Last it calls initData2, which reads the parameter,
 * fills the title and notice, and creates the controller. A decoded code shows a spinner until the
 * controller calls back: success closes the screen, and failure shows the returned tips as a
 * toast. Refusing the camera permission shows a dialog whose OK button closes the screen.
 */
package pacs.app.galmenix.com.qr;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhscanBinding;
import pacs.app.galmenix.com.qr.dataController.HHScanDataController;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

public class HHScanAct extends HHActivity {
    private ActivityHhscanBinding binding;
    private HHScanDataController dataController;

    /**
     * Handed to the capture fragment in initView. It uses dataController, which initData2 sets
     * only when the intent carries a param.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // The spinner stays up until onQrResult dismisses it from the controller's listener.
            showProgress();
            dataController.dealQrStr(result, (bool, tips) -> onQrResult(bool, tips));
        }

        @Override
        public void onAnalyzeFailed() {
            // A decode failure only shows a toast and does not finish the activity.
            showToast(getString(R.string.hh_scan_error));
        }

        // bool is the controller's success flag. tips is shown only when it is false.
        private void onQrResult(boolean bool, String tips) {
            dismissProgress();
            if (bool) {
                finish();
            }else {
                showToast(tips);
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 matches the request code sent from initView. Only CAMERA is requested, so only the
        // first result is checked.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.hh_alert_tips)
                        .setMessage(R.string.permission_error_camera_qr)
                        .setPositiveButton(R.string.hh_ok, (dialog, which) -> closeOnConfirm(dialog,which))
                        .show();
            }
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Cached so that every call returns the same binding. HHActivity calls this from onCreate
        // before initView reads binding.
        if (binding == null) {
            binding = ActivityHhscanBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // When the extra is absent, the title, the notice and the controller are all left unset.
        HHScanParam param = (HHScanParam) getIntent().getSerializableExtra("param");
        if (param != null) {
            setTitle(param.mTitle);
            binding.notifyView.bindModel(new HHNotifyView.HHNotifyViewModel(param.mNotifyStr));
            binding.notifyView.noIcon();
            dataController = new HHScanDataController(this, param);
        }
    }


    @Override
    protected void initView() {
        setupToolbar(binding.toolbar);
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.hh_zxing_layout);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace swaps out any fragment already held in zxing_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.zxing_container, captureFragment).commit();
        // requestPermissionsIfNeeded checks each permission again, so this outer check only skips
        // the call when the camera is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionsIfNeeded(new String[]{Manifest.permission.CAMERA}, 101);
        }
    }

    /**
     * dialog and which are ignored, so any confirm closes the screen.
     */
    private void closeOnConfirm(DialogInterface dialog, int which) {
        finish();
    }
}
