/*
 * Runs the feedback screen: onSend takes the edit-box text and shows a hint toast when it is
 * empty. Otherwise it shows progress and sends the text through HHFeedbackDataController;
 * onSendResult clears the progress, then closes the screen with a success toast or shows the
 * error.
 */
package pacs.app.galmenix.com.user.more;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhfeedbackBinding;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.data.HHFeedbackDataController;

public class HHFeedbackAct extends HHActivity {
    private ActivityHhfeedbackBinding binding;

    private void onSendResult(boolean success, String msg) {
        dismissProgress();
        if (success) {
            showCenteredToast(getString(R.string.hh_feedback_success));
            finish();
        } else {
            showToast(msg);
        }
    }

    public void onSend(View v) {
        String content = binding.contentEdit.getText().toString();
        // Only zero-length text is refused; whitespace-only content still passes TextUtils.isEmpty
        // and is sent.
        if (!TextUtils.isEmpty(content)) {
            showProgressWithLabel(null);
            new HHFeedbackDataController(this).send(content, (success, e) -> HHFeedbackAct.this.onSendResult(success, e));
        } else {
            showToast(getString(R.string.hh_feedback_hint));
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Created once; initView reads binding, so this must have run first.
        if (binding == null) {
            binding = ActivityHhfeedbackBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayoutBinding.toolbar);
    }
}
