/*
 * Text item for the current description. Its submit check asks the text view model for content
 * whether or not the item is required, and it reports the currentDes error code.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHCurrentDesEntity extends TextEntity {
    public HHCurrentDesEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean canSubmit() {
        return textViewModel.haveContent();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.currentDes;
    }

    @Override
    public int getItemType() {
        return HHEntityType.currentDescription;
    }
}
