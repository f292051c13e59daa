/*
 * Holds the observable list of case images behind a stacked thumbnail preview, plus the labels and
 * flags the layout binds to. update recomputes the count label, whether the second and third
 * stacked thumbnails show, and the upload progress; it must be called after the list or an image's
 * upload state changes, since nothing here listens to the list. Clicking opens the upload list
 * screen for caseId and posts a record event carrying eventId, unless unavailable is set.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;

public class HHThumbnailViewModel extends BaseObservable {
    public ObservableField countText = new ObservableField();
    public ObservableArrayList<HHCaseImageModel> images = new ObservableArrayList<>();
    public ObservableBoolean showBottom = new ObservableBoolean();
    public ObservableBoolean showCenter = new ObservableBoolean();

    public ObservableInt progress = new ObservableInt();


    public boolean videoMode;

    public String caseId;

    public Context context;
    public int eventId;
    public boolean unavailable;

    public HHThumbnailViewModel(ArrayList<HHCaseImageModel> images, boolean videoMode) {
        this.videoMode = videoMode;
        if (images != null) {
            this.images.addAll(images);
            update();
        }
    }

    /**
     * The count label uses a different measure word for video and photo; center shows from two
     * images and bottom from three.
     */
    public void update() {
        if (images != null) {
            countText.set("共" + images.size() + (videoMode ? "个" : "张"));
            showBottom.set(images.size() >= 3);
            showCenter.set(images.size() >= 2);
            updateProgress();
        }
    }

    public View.OnClickListener clickListener = view -> onRecordClick(view);
    public final ObservableBoolean uploading = new ObservableBoolean();


    /**
     * Progress is the share of images reporting haveUpload, in whole percent with integer
     * division, e.g. 2 of 3 gives 66; an empty list counts as 100. Reaching 100 clears uploading,
     * but nothing here sets it.
     */
    private void updateProgress() {
        if (images.isEmpty()) {
            progress.set(100);
        } else {
            int upload = 0;
            for (HHCaseImageModel ii : images) {
                if (ii.haveUpload()) {
                    ++upload;
                }
            }
            progress.set(upload * 100 / images.size());
            if (progress.get() == 100) {
                uploading.set(false);
            }
        }
    }


    private void onRecordClick(View view) {
        openRecordList();
    }

    private void openRecordList() {
        if (unavailable) {
            Toast.makeText(context, "暂不可填写", Toast.LENGTH_SHORT).show();
            return;
        }
        HHConsultationRoute.forwardUploadList(context, images, caseId);
        HHCreateEvent event = new HHCreateEvent(HHCreateEventType.record, eventId);
        EventBus.getDefault().post(event);
    }

    public enum HHThumPosition {
        top, center, bottom
    }

    /**
     * Positions count back from the end of the list: top is the last image, center the one before
     * it, bottom the third from last; top needs a non-empty list. When center is hidden, the case
     * falls through to bottom, whose flag is then also false, so null comes back; bottom likewise
     * returns null under three images.
     */
    public String getImageUrl(HHThumPosition position) {
        int count = images.size();
        String url = null;
        switch (position) {
            case top:
                url = images.get(count - 1).getOrgUrl();
                break;
            case center:
                if (showCenter.get()) {
                    url = images.get(count - 2).getOrgUrl();
                    break;
                }
            case bottom:
                if (showBottom.get()) {
                    url = images.get(count - 3).getOrgUrl();
                    break;
                }
        }
        return url;
    }

    /**
     * Removes only the first image with a matching imageurl; the break right after removal ends
     * the loop before the iterator sees the changed list.
     */
    public void delModel(String url) {
        for (HHCaseImageModel ii : images) {
            if (TextUtils.equals(ii.imageurl, url)) {
                images.remove(ii);
                break;
            }
        }
    }

    public boolean haveImages() {
        return !images.isEmpty();
    }

    public boolean haveUploading() {
        for (HHCaseImageModel imageModel : images) {
            if (TextUtils.isEmpty(imageModel.s3key)) {
                return true;
            }
        }
        return false;
    }
}
