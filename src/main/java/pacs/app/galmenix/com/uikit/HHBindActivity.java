/*
 * Base activity with shared helpers: a spinner HUD created on demand, centered long toasts,
 * toolbar and up-button setup, finishing without animation, and a permission request limited to
 * what is not yet granted. onCreate stores the application context in HHAppContext and passes any
 * saved state to onResumeFromCache. Choosing the home item finishes the activity. The HUD is built
 * on first show and dropped on dismiss, so a show after a dismiss creates a new one.
 */
package pacs.app.galmenix.com.uikit;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class HHBindActivity extends AppCompatActivity {
    /**
     * Null until showProgressWithLabel builds it. dismissProgress sets it back to null.
     */
    protected KProgressHUD progressHud;



    private void initProgressHud() {
        // Cancellable, so the user can close the spinner without dismissProgress running.
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    public void finishNoAnimation() {
        finish();
        // Passing zero for both the enter and the exit animation turns off the closing transition
        // started by finish.
        overridePendingTransition(0, 0);
    }

    public void hiddenBack() {
        // Both action bar helpers do nothing when no action bar is set, for example before
        // setupToolbar.
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    public void initActionBar() {
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected final void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        List<String> permissionArrays = new ArrayList<>();
        for (String permission :
                permissions) {
            // Permissions already granted are filtered out. If none remain, no request is made and
            // onRequestPermissionsResult is not called.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionArrays.add(permission);
            }
        }
        if (permissionArrays.isEmpty()) {
            return;
        }

        String[] perNeeded = new String[permissionArrays.size()];
        // Results come back in the order of this reduced list, not in the order of the permissions
        // argument.
        perNeeded = permissionArrays.toArray(perNeeded);
        ActivityCompat.requestPermissions(this, perNeeded, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each activity creation and overwrites the stored context each time.
        HHAppContext.bindActivity(getApplicationContext());
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Non-null only when the activity is recreated from state the system saved.
        if (savedInstanceState != null) {
            onResumeFromCache(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here. Other items return false so that normal menu
        // handling continues.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    protected void onReady() {

    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initData() {
    }

    protected void initView() {
    }

    /**
     * Dropping the reference makes the next show build a fresh HUD. Exceptions are logged, not
     * thrown.
     */
    protected void dismissProgress() {
        try {
            if (progressHud != null) {
                progressHud.dismiss();
                progressHud = null;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    public void showToast(String toast) {
        Toast tt = Toast.makeText(this, toast, Toast.LENGTH_LONG);
        tt.setGravity(Gravity.CENTER, 0, 0);
        tt.show();
    }


    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        initActionBar();
    }

    protected void onResumeFromCache(Bundle savedInstanceState) {
        Logger.e("resumeFromCache in parent");
    }

    protected void showProgress() {
        showProgressWithLabel(null);
    }

    protected void showProgressWithLabel(String label) {
        try {
            if (progressHud == null) {
                initProgressHud();
            }
            // A second call while the HUD is showing returns early and keeps the first label.
            if (progressHud.isShowing()) {
                return;
            }
            progressHud.setLabel(label);
            progressHud.show();
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Same behaviour as showToast: a long toast centered on screen.
     */
    protected void showCenteredToast(String hhToast) {
        Toast tt = Toast.makeText(this, hhToast, Toast.LENGTH_LONG);
        tt.setGravity(Gravity.CENTER, 0, 0);
        tt.show();
    }
}
