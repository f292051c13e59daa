/*
 * Form item that wraps a bingli view model. It tracks no change state, and its submit check
 * consults the view model only when the item is required.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHBingliViewModel;

public class HHBingliEntity extends HHCreateEntity {
    public HHBingliViewModel bingliViewModel;
    public HHBingliEntity(int id, boolean required) {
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
        // A required item needs bingliViewModel set before this check runs; an optional item
        // passes without touching it.
        if (required) {
            return bingliViewModel.canSubmit();
        }
        return true;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.bingli;
    }

    @Override
    public int getItemType() {
        return HHEntityType.bingli;
    }
}
