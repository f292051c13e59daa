/*
 * Type row item whose no-argument constructor gives component id 0 and marks it not required. It
 * tracks no change and always reports unkown.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHComponentTypeViewModel;

public class TypeEntity extends HHCreateEntity {
    public HHComponentTypeViewModel typeViewModel;
    public TypeEntity() {
        super(0, false);
    }

    public TypeEntity(int id, boolean required) {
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
        // Always false, so this row never counts as submittable, whatever its required flag.
        return false;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.unkown;
    }

    @Override
    public int getItemType() {
        return HHEntityType.type;
    }
}
