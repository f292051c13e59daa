/*
 * Combines a photo section (thumbnails and optional demo images) with a recorded voice note for
 * one consultation entry. The record button closes the keyboard and checks RECORD_AUDIO. It then
 * shows a record window, built lazily, whose onFinish shows the player and stores the path in the
 * view model. bindViewModel also registers this view as the voice model's listener, so upload
 * failures show an error that retries on click and success clears it. Reset and retry read
 * viewModel without a null check, so bindViewModel must have run with a non-null model first.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHVoiceListener;
import pacs.app.galmenix.com.databinding.HhCreatePhotoTextBinding;
import pacs.app.galmenix.com.media.voice.widget.HHRecordWindow;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHPhotoTextView extends FrameLayout implements HHRecordWindow.OnRecordComplete, HHVoiceListener {
    HhCreatePhotoTextBinding binding;

    private HHPhotoTextViewModel viewModel;

    /**
     * Created on the first recording and then reused. This view is set as its completion listener,
     * so finished recordings arrive in onFinish.
     */
    private HHRecordWindow recordWindow;
    public HHPhotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private HHRecordWindow getRecordWindow() {
        if (recordWindow == null) {
            recordWindow = new HHRecordWindow(getContext());
            recordWindow.recordCompleteListener = this;
        }
        return recordWindow;
    }

    /**
     * Clears both the shown note and the path held by the voice model. A new recording then starts
     * from empty.
     */
    private void resetVoice() {
        binding.voiceLayout.voiceContainer.setVisibility(GONE);
        viewModel.getVoice().delVoicePath();
    }

    /**
     * This is a second gate after the platform permission check: if HHAppUtils.Permission.audio
     * returns false, no window is shown.
     */
    private void startRecording() {
        if (HHAppUtils.Permission.audio(getContext()))
            getRecordWindow().show(this, false);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // view's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_photo_text, this, false);
        addView(binding.getRoot());

        binding.voiceLayout.voiceView.setLeftBlue();
        binding.recordLayout.recordButton.setOnClickListener(this::onRecordClick);
        binding.voiceLayout.resetButton.setOnClickListener(this::onResetClick);
    }

    private void onRecordClick(View view) {
        checkPermissionAndRecord();
    }

    private void onResetClick(View view) {
        resetRecording();
    }

    private void reUploadVoice() {
        viewModel.getVoice().reUpload();
    }

    public void bindViewModel(HHPhotoTextViewModel model) {
        viewModel = model;
        binding.setViewModel(model);
        binding.thumbnailView.bindViewModel(viewModel.thumbnailViewModel);
        // The demo strip is bound only when the model has demo images; otherwise it is hidden.
        if(model.haveDemo()){
            binding.demoView.bindViewModel(model.demoImages);
        }else{
            binding.demoView.setVisibility(GONE);
        }
        // A path the model already holds is replayed through onFinish so the player shows it. Note
        // that onFinish also calls addVoicePath with that same path.
        if(viewModel.haveVoicePath()){
            onFinish(viewModel.getVoice().getmVoicePath());
        }
        viewModel.getVoice().listener = this;
    }

    protected void resetRecording() {
        resetVoice();
        checkPermissionAndRecord();
    }

    /**
     * When permission is missing, this method only asks the Activity for it, with request code
     * 1006, and records nothing. The getContext() cast requires the view to live in an Activity.
     */
    protected void checkPermissionAndRecord() {
        HHCommonUI.closeSoftKeyboard(getContext());
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{Manifest.permission.RECORD_AUDIO}, 1006);
        }
    }

    /**
     * Puts the player into its error state. Tapping the error asks the voice model to upload
     * again.
     */
    @Override
    public void onFail() {
        binding.voiceLayout.voiceView.error();
        binding.voiceLayout.voiceView.errorClickListener = this::reUploadVoice;
    }

    /**
     * Runs both as the record window callback and as the replay in bindViewModel. The null check
     * covers a recording that finishes before any model is bound.
     */
    @Override
    public void onFinish(String wavFilePath) {
        binding.voiceLayout.voiceContainer.setVisibility(VISIBLE);
        binding.voiceLayout.voiceView.loadVoiceUrl(wavFilePath);
        if (viewModel != null) {
            viewModel.getVoice().addVoicePath(wavFilePath);
        }
    }

    /**
     * Clears the error state set by onFail.
     */
    @Override
    public void onSuccess() {
        binding.voiceLayout.voiceView.hiddenError();
    }
}
