/*
 * View model for the quick-create form, which has just two sections: a patient number field and an
 * objective field, each preceded by a title entity. It checks for a patient number instead of a
 * name and keeps the header title visible. It copies only the patient returned by the server into
 * its model. It also formats that patient's name, age and sex into the confirmation text shown
 * before submission.
 */
package pacs.app.galmenix.com.conslulation.create.quick;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.conslulation.create.entity.HHEntityType;
import pacs.app.galmenix.com.conslulation.create.entity.HHPatientNumberEntity;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHConsulationBuilder;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;

class HHQuickViewModel extends HHCreateViewModel {

    HHQuickViewModel(Activity context, Intent intent) {
        super(context, intent);
    }

    HHQuickViewModel(Activity context, HHConsulationModel model) {
        super(context, model);
    }

    @Override
    protected boolean hasPatientName() {
        // Only the first patientNumber entity counts, because the loop returns on it. With none in
        // the list, the form is treated as having no patient.
        for (HHCreateEntity entity : entities) {
            if (entity.getItemType() == HHEntityType.patientNumber) {
                HHPatientNumberEntity pne = (HHPatientNumberEntity) entity;
                return pne.textViewModel.haveContent();
            }
        }
        return false;
    }

    @Override
    protected void initHeader() {
        super.initHeader();
        // header may be null, so the title flag is set only when the base class created one.
        if (header != null) {
            header.showTitle.set(true);
        }
    }

    @Override
    protected void refreshHeader() {
        super.refreshHeader();
        // Same forced title as in initHeader, applied again after the base refresh.
        if (header != null) {
            header.showTitle.set(true);
        }
    }

    @Override
    public ArrayList<HHCreateEntity> getLocalComponents() {
        // This local list shadows the entities field. It is built in this order: title, patient
        // number, title, objective.
        ArrayList<HHCreateEntity> entities = new ArrayList<>();
        //病历编号
        String patientNumberStr = getResString(R.string.hh_patient_number_title);
        HHCreateEntity createEntity = HHConsulationBuilder.createTypeEntity(patientNumberStr);
        entities.add(createEntity);
        entities.add(createPatientNumberEntity());
        //目的
        String objectiveStr = getObjectiveTitle();
        createEntity = HHConsulationBuilder.createTypeEntity(objectiveStr);
        entities.add(createEntity);
        createEntity = createObjectiveEntity();
        entities.add(createEntity);
        return entities;
    }

    private HHCreateEntity createPatientNumberEntity() {
        final String hint = getResString(R.string.hh_patient_number_hint);
        HHPatientNumberEntity patientNumberEntity = new HHPatientNumberEntity(0, true);
        HHTextViewModel patientViewModel = new HHTextViewModel();
        patientViewModel.hint.set(hint);
        // Pre-fills the saved patient code only when no component request is needed and a patient
        // exists. Otherwise the field starts empty and shows only the hint.
        if (!needRequestComponent() && consulationModel.patient != null) {
            patientViewModel.text.set(consulationModel.patient.patientCode);
        }
        patientViewModel.initKvo();
        patientNumberEntity.textViewModel = patientViewModel;
        return patientNumberEntity;
    }

    public String getPatientInfo() {
        if (consulationModel.patient != null) {
            HHPatientModel pm = consulationModel.patient;
            // Builds a single format argument, for example name，45岁，sex, where the age is followed
            // by the Chinese unit for years.
            Object[] objects = new Object[]{pm.patientname + "，" + pm.patientage + "岁，" + pm.patientsex};
            String output = context.getString(R.string.hh_submit_consulation_confirm, objects);
            return output;
        }
        // A null result makes the activity skip the confirmation dialog and not submit.
        return null;
    }

    @Override
    public void updateModelAfterNet(HHConsulationModel netModel) {
        // Only the patient is taken from the server model. A null model or a null patient leaves
        // the existing patient untouched.
        if (netModel != null && netModel.patient != null) {
            consulationModel.patient = netModel.patient;
        }
    }

    @Override
    protected String getPatientNameError() {
        // Reports a missing patient number in place of the base class's missing-name error.
        return getResString(HHCreateErrorCode.patientNumber.getErrorDes());
    }
}
