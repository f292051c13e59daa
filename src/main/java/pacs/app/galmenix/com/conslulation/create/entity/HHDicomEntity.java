package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;

public class HHDicomEntity extends HHCreateEntity {
    public HHDicomViewModel dicomViewModel;

    public HHDicomEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    /**
     * Both branches ask the view model: a required section must be complete, while an optional one
     * is still checked against whatever data it holds. Without a view model (no doctor info) only an
     * optional section passes.
     */
    @Override
    public boolean canSubmit() {
        if (dicomViewModel == null) return !required;
        if (required) {
            return dicomViewModel.canSubmitIfMust();
        } else {
            return dicomViewModel.checkDataIfHaveInfo();
        }
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.dicom;
    }

    /**
     * Skipped while no view model is bound.
     */
    public void updateInnerTips() {
        if (dicomViewModel != null) {
            dicomViewModel.setInnerTips();
        }
    }

    @Override
    public int getItemType() {
        return HHEntityType.dicom;
    }
}
