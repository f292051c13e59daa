/*
 * Photo-with-text item that lets its view model decide submission by passing it the required flag.
 * It routes upload responses, error ids, new image models and removals to that view model. The
 * view model's changed flag is read by valueChange and cleared by resumeValueChange.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoTextEntity extends HHCreateEntity {
    public HHPhotoTextViewModel photoTextViewModel;
    public HHPhotoTextEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean valueChange() {
        return photoTextViewModel.changed;
    }

    @Override
    public void resumeValueChange() {
        photoTextViewModel.changed = false;
    }

    @Override
    public boolean canSubmit() {
        // The view model receives required, so the rules for optional versus required content live
        // there rather than in this entity.
        return photoTextViewModel.canSubmit(required);
    }

    @Override
    public boolean uploading() {
        return  photoTextViewModel.haveUploading();
    }
    @Override
    public void updateContent(HHUploadResponse response)
    {
        photoTextViewModel.updateUpload(response);
    }

    @Override
    public boolean setError(String id) {
        return photoTextViewModel.setError(id);
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // Voice errors are reported before image uploads: a failed voice with images still
        // uploading yields uploadVoice, and unkown comes back only when neither applies.
        if (photoTextViewModel.voiceError()) {
            return HHCreateErrorCode.uploadVoice;
        } else if (photoTextViewModel.haveUploading()) {
            return HHCreateErrorCode.imageError;
        } else {
            return HHCreateErrorCode.unkown;
        }
    }

    @Override
    public void updateContent(ArrayList<HHCaseImageModel> models)
    {
        photoTextViewModel.updateContent(models);
    }
    @Override
    public void removeContent(ArrayList<String> ids) {
        photoTextViewModel.removeImageModel(ids);
    }

    @Override
    public int getItemType() {
        return HHEntityType.photoText;
    }
}
