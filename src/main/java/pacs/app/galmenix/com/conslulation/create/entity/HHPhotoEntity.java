/*
 * Photo item that forwards upload results, error marks, added models and removals to its photo
 * view model, and derives submit and error state from it. Images still uploading block submission
 * even for an optional item, while a required item also needs at least one image. Every method
 * dereferences photoViewModel, so it must be bound first.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoEntity extends HHCreateEntity{
    public HHPhotoViewModel photoViewModel;
    public HHPhotoEntity(int id,boolean required) {
        super(id, required);
    }

    @Override
    public boolean valueChange() {
        return photoViewModel.changed;
    }

    @Override
    public void resumeValueChange() {
        // Resets the changed flag after the caller has handled a change, and calls
        // resumeVideoSmall on the view model in the same step.
        photoViewModel.changed = false;
        photoViewModel.resumeVideoSmall();
    }

    @Override
    public boolean uploading() {
        return  photoViewModel.haveUploading();
    }

    @Override
    public boolean canSubmit() {
        // Uploading only matters when images exist. For example, two images with one still
        // uploading give false even for an optional item.
        if (photoViewModel.haveImages()) {
            if (photoViewModel.haveUploading()) {
                return false;
            }
        }
        if (required) {
            return photoViewModel.haveImages();
        } else { 
            return true;
        }
    }
    @Override
    public void updateContent(HHUploadResponse response)
    {
        photoViewModel.updateUpload(response);
    }

    @Override
    public boolean setError(String id) {
        return photoViewModel.setError(id);
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // Checked in the same order as canSubmit: no images gives emptyData, images mid-upload
        // give imageError, and otherwise the result is unkown.
        if (!photoViewModel.haveImages()) {
            return HHCreateErrorCode.emptyData;
        } else if (photoViewModel.haveUploading()) {
            return HHCreateErrorCode.imageError;
        } else {
            return HHCreateErrorCode.unkown;
        }
    }

    @Override
    public void updateContent(ArrayList<HHCaseImageModel> models)
    {
        photoViewModel.updateContent(models);
    }
    @Override
    public void removeContent(ArrayList<String> ids) {
        // ids must be non-null, since its size is read for the log before the removal is
        // delegated.
        Logger.e("Entity do removeContent ---->" + ids.size());
        photoViewModel.removeImageModel(ids);
    }

    @Override
    public int getItemType() {
        return HHEntityType.photo;
    }
}
