/*
 * Customizes an emoticon chat keyboard from a library base class. The face button and the bottom
 * panel container start hidden, the voice toggle opens a record panel, and the extras button opens
 * a grid of function items. The record panel is registered under key -3, and it starts a recording
 * window only after the audio player is stopped and the permission check passes. The function grid
 * and the record window are each created once, on first use, and keep the listeners present at
 * that moment. Callers therefore set activity and recordCompleteListener, and pass the click
 * listener to updateFuncsItem, before first use.
 */
package pacs.app.galmenix.com.message.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.media.voice.widget.HHRecordWindow;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardFuncView;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardRecordView;
import pacs.app.galmenix.com.message.widget.funcView.OnFuncViewClick;
import pacs.app.galmenix.com.message.widget.funcView.OnKeyBoardRecordListener;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class HHMessageKeyboard extends XhsEmoticonsKeyBoard {
    private HHKeyboardFuncView funcView;
    /**
     * Read only when the record window is first built, so assigning it later does not reach an
     * existing window.
     */
    public HHRecordWindow.OnRecordComplete recordCompleteListener;
    private HHRecordWindow recordWindow;
    public Activity activity;

    public interface OnKeyboardDismiss{void onDismiss();}
    public OnKeyboardDismiss dismissListener;

    public HHMessageKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideFaceButton();
        hiddenKeyboard(View.GONE);

        // Every tap on the voice toggle opens the record panel.
        mBtnVoiceOrText.setOnClickListener(this::onVoiceToggleClick);

        initVoiceView();
    }

    private void hideFaceButton() {
        mBtnFace.setVisibility(GONE);
    }

    private int getFuncViewHeight() {
        // Four items or fewer fit in one row and more take two, so six items give twice the
        // one-line height. Needs funcView, which updateFuncsItem creates.
        int height = (int) getResources().getDimension(R.dimen.hh_func_height_one_line) * (hasFewFuncItems() ? 1 : 2);
        return height;
    }

    private void onVoiceToggleClick(View view) {
        showRecordView();
    }

    private void showSoftKeyboard() {
        EmoticonsKeyboardUtils.openSoftKeyboard(getEtChat());
    }


    private boolean hasFewFuncItems() {
        return funcView.getDataSize() <= 4;
    }


    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void checkVoice() {
        // Shows the keyboard icon while the soft keyboard is hidden, and the voice icon while it
        // is up.
        if (!isSoftKeyboardPop()) {
            mBtnVoiceOrText.setImageResource(R.drawable.btn_voice_or_text_keyboard);
        }else {
            mBtnVoiceOrText.setImageResource(R.drawable.btn_voice_or_text);
        }
    }

    public void hiddenKeyboard(int visibility) {
        // Changes the container that holds the function panels, not only the current panel.
        ViewGroup container = (ViewGroup) mLyKvml.getParent();
        container.setVisibility(visibility);
    }

    public void initVoiceView() {
        HHKeyboardRecordView view = new HHKeyboardRecordView(getContext());
        view.recordListener = new OnKeyBoardRecordListener() {
            @Override
            public void onStart() {
                // Stops any playback before the new recording begins.
                HHAudioPlayer.getInstance(mContext)
                        .stop();

                HHMessageKeyboard.this.startRecording();
            }

            @Override
            public void onStop() {

            }
        };
        // Registers the record panel under key -3, the key that showRecordView toggles.
        mLyKvml.addFuncView(-3, view);
    }

    private void startRecording() {
        if(HHAppUtils.Permission.audio(getContext())){
            // Runs only when the audio permission check passes, and otherwise does nothing here.
            getRecordWindow().show(this, true);
        }
    }

    private HHRecordWindow getRecordWindow(){
        if(recordWindow == null) {
            // Built on first use with the bound activity and whatever listener is set at that
            // moment.
            recordWindow = new HHRecordWindow(activity);
            recordWindow.recordCompleteListener = recordCompleteListener;
        }
        return recordWindow;
    }

    private void showRecordView() {
        toggleFuncView(-3);
        // The height is set after toggling, replacing the height the previous panel used.
        setFuncViewHeight((int) getResources().getDimension(R.dimen.hh_record_view_height));
    }

    @Override
    public void onBackKeyClick() {
        super.onBackKeyClick();
        // Runs after the base back handling and is skipped when no listener is set.
        if(dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view have no effect, because the base onClick is not called.
        if(v.getId() == R.id.btn_face){//表情

            toggleFuncView(-1);

        }else if(v.getId() == R.id.btn_multimedia){//功能

            toggleFuncView(-2);
            // The grid height depends on the current item count.
            setFuncViewHeight(getFuncViewHeight());

        }
    }

    public void openSoftKeyboard() {
        // Opens the soft keyboard 100 ms later, posted on this view.
        postDelayed(this::showSoftKeyboard,100);
    }

    public void resumeEdit(){
        // Only clears the input text.
        getEtChat().setText("");
    }

    public void updateFuncsItem(ArrayList<HHFuncViewModel> items, OnFuncViewClick clickListener){
        // The view and its click listener are set only on the first call. Later calls just swap
        // the items, and a new listener passed then is ignored.
        if(funcView == null){
            funcView = new HHKeyboardFuncView(getContext());
            funcView.clickListener = clickListener;
            addFuncView(funcView);
        }
        funcView.setData(items);
    }

}
