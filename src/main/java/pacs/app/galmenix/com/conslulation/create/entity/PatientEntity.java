/*
 * Patient info item backed by a patient view model. The view model's edited flag drives change
 * tracking, submission defers to the view model, and getErrorCode names the first missing field.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import android.text.TextUtils;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;

public class PatientEntity extends HHCreateEntity {
    public PatientEntity(int id, boolean required) {
        super(id, required);
    }
    public HHPatientInfoViewModel patientViewModel;

    @Override
    public boolean valueChange() {
        return patientViewModel.edited;
    }

    @Override
    public void resumeValueChange() {
        patientViewModel.edited = false;
    }

    @Override
    public boolean canSubmit() {
        return patientViewModel.canSubmit();
    }

    public boolean havePatientName() {
        return !TextUtils.isEmpty(patientViewModel.name.get());
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        // Fields are checked in the order name, age, sex. For example, a name with an empty age
        // gives patientAge even when no sex is picked, and all three present give unkown.
        if (!havePatientName()) {
            // When onlySubmit is set, a missing name gets a separate error code.
            if (patientViewModel.onlySubmit) {
                return HHCreateErrorCode.patientNameFromCollection;
            }
            return HHCreateErrorCode.patientName;
        }
        if (TextUtils.isEmpty(patientViewModel.age.get()) ){
            return HHCreateErrorCode.patientAge;
        }
        // Sex counts as missing only when neither female nor male is set.
        if (!patientViewModel.female.get() && !patientViewModel.male.get()) {
            return HHCreateErrorCode.patientSex;
        } else {
            return HHCreateErrorCode.unkown;
        }
    }

    @Override
    public int getItemType() {
        return HHEntityType.patient;
    }
}
