/*
 * Panel with a start button that checks the microphone permission and, if it is already granted,
 * tells recordListener to start. When the permission is not granted, it asks the hosting activity
 * for it with request code 1004 and returns without notifying, so the user taps again after
 * granting. alertPermission shows a short permission message as a toast centered on the screen.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhKeyboardFuncRecordViewBinding;

public class HHKeyboardRecordView extends FrameLayout {

    private HhKeyboardFuncRecordViewBinding binding;
    public OnKeyBoardRecordListener recordListener;

    public HHKeyboardRecordView(Context context) {
        super(context);

        initView();
    }

    public HHKeyboardRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void notifyRecordStart() {
        if(recordListener != null){
            // Skipped silently when no listener is set.
            recordListener.onStart();
        }
    }

    private void initView(){
        binding = HhKeyboardFuncRecordViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.start.setOnClickListener(this::onRecordClick);
    }

    private void onRecordClick(View v) {
        checkPermissionAndStart();
    }

    public void alertPermission() {
        Toast toast = Toast.makeText(getContext(), R.string.hh_permission_audio, Toast.LENGTH_SHORT);
        //显示在屏幕的中心
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    protected void checkPermissionAndStart(){
        String[] neededPermissions = {Manifest.permission.RECORD_AUDIO};
        if (ContextCompat.checkSelfPermission(getContext(),
                neededPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Casts the context, so this view must be inflated with an Activity context. The grant
            // result goes to that activity's permission callback.
            ActivityCompat.requestPermissions((Activity) getContext(), neededPermissions, 1004);
        }else {
            notifyRecordStart();
        }
    }
}
