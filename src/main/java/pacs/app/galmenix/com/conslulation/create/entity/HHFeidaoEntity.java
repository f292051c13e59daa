/*
 * Form item holding a feidao info view model. It never reports a change, and its submit check
 * consults the view model only when the item is required.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel;

public class HHFeidaoEntity extends HHCreateEntity {
    public HHFeidaoInfoViewModel feidaoViewModel;
    public HHFeidaoEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public boolean canSubmit() {
        // Optional items skip the view model entirely, so feidaoViewModel has to be bound only
        // before a required item is checked.
        if (required) {
            return feidaoViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.feidao;
    }

    @Override
    public int getItemType() {
        return HHEntityType.feidao;
    }

}
