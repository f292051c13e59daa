/*
 * View model for the order feedback screen. It holds the typed text and a thumbnail list of
 * photos, and it compresses newly captured images. New images show at once under their local paths
 * and are uploaded through the shared HHUploader. As an upload listener it matches each upload
 * response to a thumbnail by file path and stores the returned key and time, so the message sent
 * later carries them. validate blocks sending while uploads run or when both text and images are
 * empty. The constructor registers with the shared uploader, so release must be called when the
 * screen goes away.
 */
package pacs.app.galmenix.com.conslulation.reply.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.common.collect.Lists;

import io.github.memfis19.annca.Annca;
import io.github.memfis19.annca.internal.configuration.AnncaConfiguration;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.media.image.HHImageCompress;
import pacs.app.galmenix.com.uikit.HHUIViewModel;

public class FeedbackVM extends HHUIViewModel implements HHUploadListener {

    /**
     * Null when no doctor was signed in at construction; sendMessage then does nothing and never
     * calls its listener.
     */
    private final FeedbackMessage message;
    public ObservableField content = new ObservableField<>("");
    public ObservableBoolean hasImages = new ObservableBoolean(false);
    private final Activity activity;
    private HHThumbnailViewModel thumbnailViewModel;
    private final HHImageCompress imageCompressor;


    FeedbackVM(Activity activity, String orderId) {
        super(activity);
        this.activity = activity;
        this.message = FeedbackMessage.create(activity, orderId);
        this.imageCompressor = new HHImageCompress(activity);
        initThumbnails(activity);
        HHUploader.getUploader().addListener(this);
    }

    private void initThumbnails(final Context context) {
        thumbnailViewModel = new HHThumbnailViewModel(Lists.<HHCaseImageModel>newArrayList(), false);
        thumbnailViewModel.context = context;
        thumbnailViewModel.caseId = context.getString(R.string.hh_order_feedback_subtitle);
    }

    public View.OnClickListener cameraClickListener = v -> FeedbackVM.this.onCameraClick(v);

    private void onCameraClick(View view) {
        launchCamera3();
    }

    private void launchCamera3() {
        // The 120 request code must match the check in HHOrderFeedbackAct.onActivityResult, where
        // the captured paths come back.
        AnncaConfiguration.Builder builder = new AnncaConfiguration.Builder(activity,
                120);
        builder.setMediaQuality(14);
        // Without the camera permission only an alert is shown and the camera is not opened.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            HHAppUtils.Permission.alert(activity, R.string.hh_permission_camera);
        } else {
            Annca annca = new Annca(builder.build());
            annca.launchCamera();
        }
    }

    void compressImages(boolean fromPicker, ArrayList<String> paths) {
        // Files from a camera capture are deleted after compression; files the user picked are
        // kept, because fromPicker turns deletion off.
        imageCompressor.setDelAfterCompress(!fromPicker);
        imageCompressor.compress(paths, compressListener);
    }

    private final HHImageCompress.HHImageCompressListener compressListener
            = new HHImageCompress.HHImageCompressListener() {

        @Override
        public void onSuccess(ArrayList<String> outputs) {
            addAndUpload(outputs);
        }

        @Override
        public void onError(String msg) {
            errorTips(msg);
        }
    };

    private void addAndUpload(ArrayList<String> outputs) {
        // Thumbnails appear with their local paths before the upload finishes, and imageurl keeps
        // that path so updateUpload can find the model.
        thumbnailViewModel.images.addAll(toImageModels(outputs));
        hasImages.set(thumbnailViewModel.haveImages());
        HHUploader.getUploader().upload(outputs);
    }

    private ArrayList<HHCaseImageModel> toImageModels(ArrayList<String> paths) {
        ArrayList<HHCaseImageModel> models = Lists.newArrayList();
        for (String path : paths) {
            HHCaseImageModel model = new HHCaseImageModel();
            // Both fields hold the same local path; the upload key is filled in later.
            model.smallImage = path;
            model.imageurl = path;
            models.add(model);
        }
        return models;
    }

    void sendMessage(HHDataControllerListener listener) {
        if (message == null) return;
        message.setmText((String) content.get());
        message.setmImagelist(thumbnailViewModel.images);
        message.send(listener);
    }

    @Override
    public void onSuccess(HHUploadResponse response) {
        updateUpload(response);
    }

    @Override
    public void onFail(String key, String msg) {
        thumbnailViewModel.uploading.set(true);
    }

    @Override
    public void onProgress(int times, String key) {

    }

    private void updateUpload(HHUploadResponse response) {
        for (HHCaseImageModel model: thumbnailViewModel.images) {
            // Matches on the local path and stops at the first hit, so with duplicate paths only
            // the first model gets the key.
            if (TextUtils.equals(model.imageurl, response.filePath)) {
                model.s3key = response.file_key;
                model.ultimemin = response.time;
                thumbnailViewModel.update();
                break;
            }
        }
    }

    void delImageModel(ArrayList<String> paths) {
        for (String path : paths) {
            thumbnailViewModel.delModel(path);
        }
        hasImages.set(thumbnailViewModel.haveImages());
    }

    boolean validate() {
        if (thumbnailViewModel.haveUploading()) {
            errorTips(context.getString(R.string.hh_uploading_image));
            return false;
        }
        // Text or at least one image is enough; for example, empty text with one finished image
        // passes.
        boolean validate = !TextUtils.isEmpty((CharSequence) content.get()) || thumbnailViewModel.haveImages();
        if (!validate) {
            errorTips(context.getString(R.string.hh_order_feedback_empty));
        }
        return validate;
    }

    HHThumbnailViewModel getThumbnailViewModel() {
        return thumbnailViewModel;
    }

    /**
     * Must be called from the owning screen's teardown, since the constructor registered this
     * object with the shared uploader.
     */
    void release() {
        HHUploader.getUploader().removeListener(this);
    }
}
