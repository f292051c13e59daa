/*
 * Base observable view model holding a context for toasts and a spinner dialog built lazily.
 * showProgress creates the dialog on first use and shows it; dismissProgress hides it only if it
 * exists.
 */
package pacs.app.galmenix.com.uikit;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.kaopiz.kprogresshud.KProgressHUD;

public class HHUIViewModel extends BaseObservable {
    protected Context context;
    protected Context mContext;
    private KProgressHUD progressHud;
    public interface OnNext {
        void next();
    };

    public OnNext nextCallback;

    public HHUIViewModel(Context cxt) {
        this.context = cxt;
        this.mContext = cxt;
    }

    /**
     * Cancellable, so the user can close the spinner with the back key without dismissProgress
     * being called.
     */
    private void createProgressHud() {
        progressHud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    protected void dismissProgress() {
        // Covers calls made before any showProgress.
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    protected void showToastResId(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void errorTips(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showProgress() {
        if (this.progressHud == null) {
            createProgressHud();
        }
        progressHud.show();
    }
}
