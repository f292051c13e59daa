/*
 * Browser screen that fetches a protocol document of the type given by the intent's type extra and
 * renders its HTML in the inherited web view. initData2 creates HHProtocolDataController and
 * requests the document with progress shown. On success the content is read from the controller's
 * mData, optionally edited, and loaded; on failure the message is toasted.
 */
package pacs.app.galmenix.com.user;

import android.webkit.WebSettings;

import app.galmenix.com.hhsdk.account.HHAccount;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowserAct;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.data.HHUserProtocolModel;

public class HHProtocolAct extends HHBrowserAct {

    private HHProtocolDataController dataController;

    private void onProtocolResult(boolean result, String message) {
        dismissProgress();
        if (result) {
            showProtocolContent();
        } else {
            showToast(message);
        }
    }

    private void requestProtocol() {
        showProgressWithLabel(null);
        dataController.getProtocol((result, desc) -> onProtocolResult(result, desc));
    }

    private void showProtocolContent() {
        // mData is cast to HHUserProtocolModel, so the controller must hold that type once
        // getProtocol reports success.
        String content = ((HHUserProtocolModel) dataController.mData).content;
        if (dataController.needEdit()) {
            // Replace the hospital placeholder with the doctor's hospital
            String hospital = HHAccount.getInstance(this).getmDoctorInfo().hospital;
            // A null hospital becomes an empty string rather than the text "null".
            content = content.replace("医院占位符", hospital == null ? "" : hospital);
        }
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    protected void updateTitle(String title) {
        // Ignores the title passed in and always shows the fixed protocol title.
        setTitle(R.string.hh_protocol);
    }

    @Override
    protected void initData2() {
        dataController = new HHProtocolDataController(this, getIntent().getIntExtra("type", 0));
        requestProtocol();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
    }
}
