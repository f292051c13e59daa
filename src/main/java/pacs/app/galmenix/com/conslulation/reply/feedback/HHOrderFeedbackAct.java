/*
 * Screen where a doctor writes feedback on an order with text and photos. onCreate builds
 * FeedbackVM from the intent's order id, binds it to the layout and the thumbnail view, asks for
 * camera and storage permissions and registers on EventBus; onDestroy undoes the listener and bus
 * registrations. Camera results flow through onActivityResult into the view model's compression
 * and upload. delMedia events from the bus remove images. The send menu item validates, shows
 * progress and sends, closing with RESULT_OK on success.
 */
package pacs.app.galmenix.com.conslulation.reply.feedback;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.databinding.ActivityHhconsulationFeedbackBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

public class HHOrderFeedbackAct extends HHBindActivity {

    private FeedbackVM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActivityHhconsulationFeedbackBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_hhconsulation_feedback);
        String orderId = getIntent().getStringExtra("orderId");
        viewModel = new FeedbackVM(this, orderId);
        binding.setViewModel(viewModel);
        binding.thumbnailView.bindViewModel(viewModel.getThumbnailViewModel());
        setupToolbar(binding.toolbar);
        requestCameraPermissions();
        EventBus.getDefault().register(this);
    }

    private void requestCameraPermissions() {
        // 100 is the permission request code, separate from the camera result code 120 handled
        // below.
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the camera launched with code 120 in FeedbackVM are handled; cancelled
        // or other results are ignored.
        if (resultCode != RESULT_OK || requestCode != 120) {
            return;
        }
        // fromPicker decides whether compression deletes the source files.
        boolean fromPicker = data.getBooleanExtra("picker", false);
        ArrayList<String> paths = data.getStringArrayListExtra("io.memfis19.annca.camera_video_file_path");
        viewModel.compressImages(fromPicker, paths);
    }

    /**
     * Runs on the main thread because it changes bound observable state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHCreateEvent event) {
        if (event.type == HHCreateEventType.delMedia) {
            viewModel.delImageModel(event.paths);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            submitFeedback();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitFeedback() {
        if (!viewModel.validate()) {
            return;
        }
        showProgress();
        viewModel.sendMessage((success, message) -> onSubmitResult(success, message));
    }

    private void onSubmitResult(boolean success, String message) {
        dismissProgress();
        if (success) {
            onSubmitSuccess();
        } else {
            showToast(message);
        }
    }

    private void onSubmitSuccess() {
        showCenteredToast(getString(R.string.hh_order_feedback_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clears first because this runs each time the menu is shown, so the send item is not
        // added twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.hh_send, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
