/*
 * Patient number text item that needs text content to submit regardless of the required flag, and
 * reports the patientNumber error code.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHPatientNumberEntity extends TextEntity {

    public HHPatientNumberEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean canSubmit() {
        return textViewModel.haveContent();
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.patientNumber;
    }

    @Override
    public int getItemType() {
        return HHEntityType.patientNumber;
    }

}
