/*
 * Backs one photo or video section of a case form: it wraps an HHThumbnailViewModel that holds the
 * section's image list, and it mirrors whether that list is empty into hasImages. Clicking the
 * section posts an HHCreateEvent on the default EventBus, typed video or photo and carrying
 * position, unless ongoing is set. Upload results and failures are matched to list entries by
 * local image URL, and completeImages reports whether every entry has an s3key. The three-argument
 * updateContent must run before most other methods, because they read thumbnailViewModel.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoViewModel extends BaseObservable {
    public boolean changed;
    /**
     * Taken from the constructor's type argument and used as the event id both in posted create
     * events and in the thumbnail model.
     */
    public int position;
    public final ObservableBoolean hasImages = new ObservableBoolean();
    public HHThumbnailViewModel thumbnailViewModel;
    public ArrayList demoImages;
    /**
     * Copied into the thumbnail's unavailable flag only when updateContent builds it, so set it
     * before that call to block the thumbnail click too.
     */
    public boolean ongoing = false;

    public Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed = true;
        }
    };

    public HHPhotoViewModel(Context context, int type) {
        this.context = context;
        this.position = type;
    }

    public void initKvo() {
    }

    private final Context context;
    private boolean video;

    public View.OnClickListener clickListener = view -> onButtonClick(view);

    private void onButtonClick(View view) {
        postCreateEvent();
    }

    /**
     * While ongoing, shows a toast and posts nothing; otherwise the event type follows the video
     * flag from the last updateContent, which is false by default.
     */
    private void postCreateEvent() {
        if (ongoing) {
            Toast.makeText(context, "当前诊疗过程完成后才可填写", Toast.LENGTH_SHORT).show();
            return;
        }
        HHCreateEventType type = video ? HHCreateEventType.video : HHCreateEventType.photo;
        HHCreateEvent event = new HHCreateEvent(type, position);
        EventBus.getDefault().post(event);
    }

    private void refreshState() {
        hasImages.set(!thumbnailViewModel.images.isEmpty());
    }

    public void updateContent(ArrayList<HHCaseImageModel> modelList, boolean video, String caseId) {
        this.video = video;
        thumbnailViewModel = new HHThumbnailViewModel(modelList, video);
        thumbnailViewModel.context = context;
        thumbnailViewModel.caseId = caseId;
        thumbnailViewModel.eventId = this.position;
        thumbnailViewModel.unavailable = ongoing;
        refreshState();
    }

    /**
     * Only the first image whose imageurl equals the response's filePath gets the key and time;
     * update then recomputes the count and progress, which can clear the uploading flag at 100.
     */
    public void updateUpload(HHUploadResponse response) {
        for (HHCaseImageModel imageModel : thumbnailViewModel.images) {
            if (TextUtils.equals(imageModel.imageurl, response.filePath)) {
                imageModel.s3key = response.file_key;
                imageModel.ultimemin = response.time;
                thumbnailViewModel.update();
                break;
            }
        }
    }

    public void removeImageModel(ArrayList<String> arrayList) {
        for (String s : arrayList) {
            Logger.e("removeImageModel ----->" + s);
            thumbnailViewModel.delModel(s);
        }
        refreshState();
    }

    /**
     * Returns whether filePath belongs to this section; on a match it raises the thumbnail's
     * shared uploading flag rather than marking one image.
     */
    public boolean setError(String filePath) {
        for (HHCaseImageModel imageModel : thumbnailViewModel.images) {
            if (TextUtils.equals(imageModel.imageurl, filePath)) {
                thumbnailViewModel.uploading.set(true);
                return true;
            }
        }
        return false;
    }

    public boolean haveImages() {
        return !thumbnailViewModel.images.isEmpty();
    }

    public boolean haveUploading() {
        return thumbnailViewModel.haveUploading();
    }

    /**
     * True only when there is at least one image and every image has a non-empty s3key.
     */
    public boolean completeImages() {
        return haveImages() && !haveUploading();
    }

    public boolean haveDemo() {
        return demoImages != null && !demoImages.isEmpty();
    }

    public void updateContent(ArrayList<HHCaseImageModel> arrayList) {
        thumbnailViewModel.images.addAll(arrayList);
        changed = true;
        refreshState();
    }

    /**
     * For each video whose small image is local, keeps the path in tempSmall and replaces
     * smallImage with the base64 of the file bytes, then returns the live list; call
     * resumeVideoSmall afterwards to put the paths back.
     */
    public ArrayList<HHCaseImageModel> getImageContent() {
        for (HHCaseImageModel caseImageModel : thumbnailViewModel.images) {
            if (caseImageModel.isVideo() && caseImageModel.localSmall()) {
                caseImageModel.tempSmall = caseImageModel.smallImage;
                byte[] bm = HHCacheFile.getFileContent(caseImageModel.smallImage);
                caseImageModel.smallImage = HHStringUtils.base64(bm);
            }
        }
        return thumbnailViewModel.images;
    }

    public void resumeVideoSmall() {
        for (HHCaseImageModel caseImageModel : thumbnailViewModel.images) {
            if (caseImageModel.isVideo() && !TextUtils.isEmpty(caseImageModel.tempSmall)) {
                caseImageModel.smallImage = caseImageModel.tempSmall;
            }
        }
    }

}
