/*
 * Text entry with an optional voice note. The container's minimum height comes from a styled
 * attribute, and tapping the container opens the keyboard on the edit text. Recording follows the
 * same path as the photo entry: close the keyboard, check RECORD_AUDIO, show a lazily built record
 * window, and store the finished path in the view model, which also reports upload failure and
 * success back here. Binding a null model hides the record button and returns before any listener
 * is set, so reset and retry need a bound non-null model.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHVoiceListener;
import pacs.app.galmenix.com.databinding.HhCreateTextInfoBinding;
import pacs.app.galmenix.com.media.voice.widget.HHRecordWindow;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHTextView extends FrameLayout implements HHRecordWindow.OnRecordComplete, HHVoiceListener {

    HhCreateTextInfoBinding binding;

    private HHTextViewModel viewModel;

    private HHRecordWindow recordWindow;
    /**
     * Read from index 0 of the hh_text attributes, falling back to hh_text_min_height when the
     * attribute is unset. It must be set before initView, which applies it.
     */
    float minHeight;

    public HHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.hh_text);
        minHeight = tp.getDimension(0, context.getResources().getDimension(R.dimen.hh_text_min_height));
        tp.recycle();
        initView(context);
    }

    private HHRecordWindow getRecordWindow() {
        if (recordWindow == null) {
            recordWindow = new HHRecordWindow(getContext());
            recordWindow.recordCompleteListener = this;
        }
        return recordWindow;
    }

    private void resetVoice() {
        binding.voiceLayout.voiceContainer.setVisibility(GONE);
        viewModel.getVoice().delVoicePath();
    }

    private void startRecording() {
        if (HHAppUtils.Permission.audio(getContext()))
            getRecordWindow().show(this, false);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_text_info, this, false);
        addView(binding.getRoot());

        // The cast truncates the value, for example 120.6 px becomes 120.
        binding.textContainer.setMinimumHeight((int) minHeight);
        // A tap anywhere on the container, including empty space below the text, focuses the edit
        // text and shows the keyboard.
        binding.textContainer.setOnClickListener(this::openKeyboard);
        binding.voiceLayout.voiceView.setLeftBlue();
        binding.recordLayout.recordButton.setOnClickListener(this::onRecordClick);
        binding.voiceLayout.resetButton.setOnClickListener(this::onResetClick);
    }

    private void openKeyboard(View view) {
        HHCommonUI.openSoftKeyboard(binding.editText);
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

    public void bindViewModel(HHTextViewModel model) {
        viewModel = model;
        binding.setTextViewModel(model);
        // With no model there is no voice to record into, so the record button is hidden and the
        // voice listener is left unset.
        if (viewModel == null) {
            binding.recordLayout.recordButton.setVisibility(GONE);
            return;
        } else {
            binding.recordLayout.recordButton.setVisibility(VISIBLE);
        }
        // A path the model already holds is replayed through onFinish so the player shows it
        // again.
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
     * On a missing permission, this method only requests it, with code 1005, and records nothing.
     * That code differs from the 1006 used by HHPhotoTextView, so a result handler can tell the
     * two apart. The cast requires an Activity context.
     */
    protected void checkPermissionAndRecord() {
        HHCommonUI.closeSoftKeyboard(getContext());
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{Manifest.permission.RECORD_AUDIO}, 1005);
        }
    }

    /**
     * Puts the player into its error state, and tapping it asks the voice model to re-upload.
     */
    @Override
    public void onFail() {
        binding.voiceLayout.voiceView.error();
        binding.voiceLayout.voiceView.errorClickListener = this::reUploadVoice;
    }

    @Override
    public void onFinish(String wavFilePath) {
        binding.voiceLayout.voiceContainer.setVisibility(VISIBLE);
        binding.voiceLayout.voiceView.loadVoiceUrl(wavFilePath);
        if (viewModel != null) {
            viewModel.getVoice().addVoicePath(wavFilePath);
        }
    }

    @Override
    public void onSuccess() {
        binding.voiceLayout.voiceView.hiddenError();
    }
}
