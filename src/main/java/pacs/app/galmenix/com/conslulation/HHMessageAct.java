/*
 * Base activity for a chat-style consultation screen that subclasses finish by supplying how text,
 * voice and media are sent, which position is last, and what happens when input resets. It
 * inflates one consultation-detail binding, hands its views to the HHRecyclerAct base, and wires
 * the binding's keyboard widget so that sending, voice recording and the function panel call back
 * into those abstract methods. Camera and picker results come back through onActivityResult and go
 * to sendMediaFiles. The activity registers itself with HHMessageUtils on resume and unregisters
 * on pause and destroy. It stops the shared audio player on pause and finish. initView reads
 * binding, so createViewBinding must have run before it.
 */
package pacs.app.galmenix.com.conslulation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.utils.HHFileUtils;

import com.galmenix.matisse.Matisse;
import com.picker.PhotoPicker;

import io.github.memfis19.annca.Annca;
import io.github.memfis19.annca.internal.configuration.AnncaConfiguration;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageFactory;
import pacs.app.galmenix.com.databinding.ActivityHhconsulationDetailBinding;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageBindActListener;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

import sj.keyboard.widget.FuncLayout;

public abstract class HHMessageAct extends HHRecyclerAct<HHMessageAdapter, HHDataController> implements HHMessageBindActListener {
    protected ActivityHhconsulationDetailBinding binding;
    protected HHMessageFactory messageFactory;
    /**
     * Called after the keyboard reports dismissal, after resetInput, and on every scroll state
     * change of the list, so it must be cheap and safe to call repeatedly.
     */
    protected abstract void onInputReset();
    /**
     * Runs once from initView, after the base views are assigned. It attaches every keyboard
     * callback used by this screen.
     */
    private void bindListeners(){
        binding.keyboard.bindActivity(this);
        // Any resize of the chat edit text, such as growing to another line, scrolls the list so
        // the newest message stays visible.
        binding.keyboard.getEtChat().setOnSizeChangedListener((w, h, oldw, oldh) -> onInputSizeChanged(w, h, oldw, oldh));
        binding.keyboard.getBtnSend().setOnClickListener(this::onSendClick);
        binding.keyboard.addOnFuncKeyBoardListener(new FuncLayout.OnFuncKeyBoardListener() {
            @Override
            public void OnFuncPop(int i) {
                // The panel index is ignored. Opening any function panel shrinks the list, so it
                // is scrolled to the end again.
                scrollToBottomDelayed();
            }

            @Override
            public void OnFuncClose() {
            }
        });
        // The keyboard exposes plain listener fields rather than setters. Assigning them here
        // replaces any earlier listener.
        binding.keyboard.dismissListener = this::onInputReset;
        // The recorder reports the path of the finished recording, which is passed unchanged to
        // sendVoice.
        binding.keyboard.recordCompleteListener = this::sendVoice;
    }

    private void onInputSizeChanged(int w, int h, int oldw, int oldh){
        scrollToBottomDelayed();
    }

    private void onSendClick(View v){
        // Passes the current text as it stands, including an empty string. sendText decides
        // whether to send, and whether to clear the field.
        sendText(binding.keyboard.getEtChat().getText().toString());
    }

    protected abstract void sendText(String text);
    protected void scrollToBottomDelayed(){
        // Posting the scroll defers it until after the current callback returns, with a 10 ms
        // delay, so it runs once the pending resize or panel change has been laid out.
        recyclerView.postDelayed(this::scrollToBottom, 10);
    }
    private void scrollToBottom(){
        recyclerView.scrollToPosition(getLastPosition());
    }
    /**
     * Must return a position that is valid for the current adapter contents, because it is passed
     * straight to scrollToPosition.
     */
    protected abstract int getLastPosition();
    @Override
    public void finish() {
        // Stops any playing voice message before the activity closes, so playback does not outlive
        // the screen.
        HHAudioPlayer.getInstance(HHMessageAct.this).stop();
        super.finish();
    }

    @Override
    public abstract void onSendSuccess();
    protected abstract void sendMediaFiles(ArrayList<String> files, boolean isuseAnnca);

    @Override
    public abstract void onRefresh();
    /**
     * Only the "carmer" and "photo" actions do anything. Any other action string is ignored.
     */
    protected void handleFuncAction(HHFuncViewModel item) {
        switch (item.action){
            case "carmer":
                openCamera();
                break;
            case "photo":
                PhotoPicker.picker(this);
                break;
        }
    }
    protected abstract void sendVoice(String path);

    private void openCamera(){
        // The 368 given here is the request code that onActivityResult matches to read the
        // captured files.
        AnncaConfiguration.Builder builder = new AnncaConfiguration.Builder(this, 368);
        builder.setMediaQuality(14);
        // Without camera permission, the method only shows the permission alert and returns. It
        // does not request the permission itself.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            HHAppUtils.Permission.alert(this, R.string.hh_permission_camera);
            return ;
        }
        new Annca(builder.build()).launchCamera();
    }

    protected void resetInput(){
        binding.keyboard.reset();
        onInputReset();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 368) {
                // The "picker" flag distinguishes the two cases. When it is absent or false, the
                // files count as captured by the camera, so isuseAnnca is passed as true.
                ArrayList<String> path = data.getStringArrayListExtra("io.memfis19.annca.camera_video_file_path");
                boolean is_picker = data.getBooleanExtra("picker", false);
                sendMediaFiles(path, !is_picker);
            } else if (requestCode == 10001) {
                // Results under request code 10001 arrive as content URIs. They are copied to
                // local files by HHFileUtils, and those paths are sent with isuseAnnca false.
                ArrayList<Uri> uris = new ArrayList<>(Matisse.obtainResult(data));
                sendMediaFiles(new ArrayList<>(HHFileUtils.copyFiles(HHMessageAct.this, uris)), false);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag keeps the display on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HHMessageUtils.unRegister();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HHAudioPlayer.getInstance(this).stop();
        // Unregistering here as well as in onDestroy means only the resumed message screen
        // receives bind callbacks.
        HHMessageUtils.unRegister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HHMessageUtils.registeBindListener(this);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is inflated lazily, so repeated calls return the same instance and the same
        // views.
        if(binding == null){
            binding = ActivityHhconsulationDetailBinding.inflate(getLayoutInflater());
        }
        return binding;
    }
    @Override
    protected void initView() {
        // The base-class view fields must be set before super.initView, which works with them.
        toolbar = binding.toolbarLayout.toolbar;
        swipeRefreshLayout = binding.swipeLayout;
        recyclerView = binding.recycler;
        contentLayout = binding.view;
        stateLayout = binding.status;
        super.initView();
        bindListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including settling to idle, collapses the keyboard
                // panels and resets the input.
                binding.keyboard.reset();
                onInputReset();
            }
        });
    }
}
