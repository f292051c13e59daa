/*
 * Text item used directly and also extended by other text entities. Change tracking, voice error
 * marking and upload updates are skipped when textViewModel is null. canSubmit for a required item
 * and getErrorCode use the view model without that check. Subclasses override canSubmit,
 * getErrorCode and getItemType.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class TextEntity extends HHCreateEntity {
    public TextEntity(int id, boolean required) {
        super(id, required);
    }
    public HHTextViewModel textViewModel;

    @Override
    public boolean valueChange() {
        if (textViewModel != null ){
            return textViewModel.textChanged;
        }
        return false;
    }

    @Override
    public void resumeValueChange() {
        if (textViewModel != null) {
            textViewModel.textChanged = false;
        }
    }

    @Override
    public boolean setError(String key) {
        // Returns true only when a view model exists and its voiceUploadFail accepts the key.
        if (textViewModel != null && textViewModel.voiceUploadFail(key)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canSubmit() {
        if (required) {
            return textViewModel.haveContent();
        }  else {
            return true;
        }
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // Here the error code comes from the view model, whereas subclasses return fixed codes.
        return textViewModel.getErrorCode();
    }

    @Override
    public void updateContent(HHUploadResponse response) {
        if (textViewModel != null) {
            textViewModel.updateUpload(response);
        }
    }

    @Override
    public int getItemType() {
        return HHEntityType.text;
    }
}
