/*
 * A base for centred, full-width privacy dialogs. The constructor sizes the window and sets cancel
 * behaviour. setContentView(int) inflates the layout and hands it to setupUI before installing it.
 * Subclasses report the user's choice through callback to the listener.
 */
package pacs.app.galmenix.com.privacy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import pacs.app.galmenix.com.R;

public class HHBaseDialog extends Dialog {
    protected HHConfirmListener listener;

    public HHBaseDialog(@NonNull Context context, boolean isCancel) {
        super(context, R.style.hh_privacy_dialog);
        Window window = getWindow();
        if (null != window) {
            if (window.getDecorView() != null)
                window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        // isCancel turns back-key cancelling and outside-touch cancelling on or off together.
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void callback(boolean agree) {
        if (listener != null) {
            listener.agree(agree);
        }
    }

    /**
     * setupUI runs on the inflated view before it is shown, so subclasses find and wire child
     * views there. The last call goes to the View overload, not back into this method.
     */
    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        setupUI(view);
        setContentView(view);
    }

    public void setListener(HHConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Empty hook that subclasses override. It is called only from setContentView(int).
     */
    public void setupUI(View parent) {
    }

    public interface HHConfirmListener {
        void agree(boolean agreed);
    }
}
