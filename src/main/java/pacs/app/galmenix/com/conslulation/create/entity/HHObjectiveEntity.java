/*
 * Objective text item that always needs content to submit, and that separates voice upload
 * problems from empty text when reporting an error.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHObjectiveEntity extends TextEntity {
    public HHObjectiveEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean canSubmit() {
        return textViewModel.haveContent();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // A pending voice path means the failure lies with the voice upload, so uploadVoice takes
        // precedence over the plain objective code.
        if (textViewModel != null && textViewModel.haveVoicePath()) {
            return HHCreateErrorCode.uploadVoice;
        } else {
            return HHCreateErrorCode.objective;
        }
    }

    @Override
    public int getItemType() {
        return HHEntityType.objective;
    }
}
