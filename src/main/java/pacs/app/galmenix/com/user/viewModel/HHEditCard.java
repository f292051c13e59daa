/*
 * Compresses a picked card photo and uploads it as base64 through HHWalletCerDataController. edit
 * shows a spinner and compresses the single path; on success, uploadPhoto notifies the listener
 * and uploads unless uploadEnabled is false. onUploadResult hides the spinner and passes the
 * certificate's cardurl2 to the listener. A compress or upload failure hides the spinner and
 * toasts the message.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.image.HHImageCompress;
import pacs.app.galmenix.com.user.wallet.data.HHWalletCerDataController;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;

public class HHEditCard {
    private final Context context;
    private final HHWalletCerDataController walletController;
    private KProgressHUD progressHud;
    public OnEditCardListener listener;
    /**
     * When false, uploadPhoto still calls onStart with the compressed path but stops before the
     * network call, so onSuccess is never reached.
     */
    public boolean uploadEnabled = true;

    public HHEditCard(Context context) {
        this.context = context;
        this.walletController = new HHWalletCerDataController(this.context);
    }

    // Called from the compress callback once the image is ready
    static void onCompressed(HHEditCard card, String path) {
        card.uploadPhoto(path);
    }

    private void createProgressHud() {
        this.progressHud = KProgressHUD.create(this.context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true);
    }

    private void onUploadResult(boolean success, String e) {
        dismissProgress();
        if (success) {
            if (this.listener != null) {
                // After the upload, the URL is read from the controller's mData, cast to
                // HHWalletCertificate.
                this.listener.onSuccess(((HHWalletCertificate) this.walletController.mData).cardurl2);
            }
            showToast(this.context.getString(R.string.hh_wallet_cer_photo_success));
            return;
        }
        showError(e);
    }

    private void uploadPhoto(String path) {
        if (this.listener != null) {
            this.listener.onStart(path);
        }
        if (!this.uploadEnabled) {
            dismissProgress();
            return;
        }
        // Reads the whole compressed file and base64-encodes it in memory before the request.
        this.walletController.updatePhoto(HHStringUtils.base64(HHCacheFile.getFileContent(path)), (success, e) -> {
            onUploadResult(success, e);
        });
    }

    protected void dismissProgress() {
        if (this.progressHud != null) {
            this.progressHud.dismiss();
        }
    }

    protected void showError(String e) {
        Toast.makeText(this.context, e, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(String e) {
        Toast.makeText(this.context, e, Toast.LENGTH_SHORT).show();
    }

    public void edit(String path) {
        // An empty or null path does nothing: no spinner and no listener call.
        if (!TextUtils.isEmpty(path)) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            showProgress(null);
            HHImageCompress compressTool = new HHImageCompress(this.context);
            compressTool.setDelAfterCompress(false);
            compressTool.compress(paths, new HHImageCompress.HHImageCompressListener() {
                public void onSuccess(ArrayList<String> paths) {
                    // Only one path was submitted, so the first result is its compressed copy.
                    HHEditCard.onCompressed(HHEditCard.this, paths.get(0));
                }

                public void onError(String e) {
                    HHEditCard.this.dismissProgress();
                    HHEditCard.this.showError(e);
                }
            });
        }
    }

    protected void showProgress(String label) {
        // The cancellable HUD is built on first use and reused by later calls.
        if (this.progressHud == null) {
            createProgressHud();
        }
        this.progressHud.setLabel(label);
        this.progressHud.show();
    }

    public interface OnEditCardListener {
        void onStart(String path);

        void onSuccess(String url);
    }
}
