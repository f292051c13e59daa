/*
 * Maps each reason a create form can't be submitted to one Android string resource id, read back
 * through getErrorDes. Adding a reason needs both a new constant and its string resource.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import pacs.app.galmenix.com.R;

/**
 * Why a create component can't be submitted; unkown and emptyData let the caller name the component.
 */
public enum HHCreateErrorCode {
    /**
     * Constant names such as unkown and time_rang are used as they stand; renaming one changes
     * what name() returns and what valueOf accepts.
     */
    unkown(R.string.hh_create_err_unkown),
    emptyData(R.string.hh_create_err_empty),
    uploadVoice(R.string.hh_create_err_voice),
    imageError(R.string.hh_create_err_image),
    patientNumber(R.string.hh_create_err_patient_number),
    patientName(R.string.hh_create_err_patient_name),
    patientNameFromCollection(R.string.hh_create_err_patient_name_collection),
    patientAge(R.string.hh_create_err_patient_age),
    patientSex(R.string.hh_create_err_patient_sex),
    time_rang(R.string.hh_create_err_time_range),
    objective(R.string.hh_create_err_objective),
    immuno(R.string.hh_create_err_immuno),
    geneSerialRegion(R.string.hh_create_err_gene_serial),
    geneSampleType(R.string.hh_create_err_gene_sample),
    geneOrganRegion(R.string.hh_create_err_gene_organ),
    geneBloodSerial(R.string.hh_create_err_gene_blood),
    geneItems(R.string.hh_create_err_gene_items),
    feidao(R.string.hh_create_err_feidao),
    dicom(R.string.hh_create_err_dicom),
    detection(R.string.hh_create_err_detection),
    currentDes(R.string.hh_create_err_current_des),
    bingli(R.string.hh_create_err_bingli);

    /**
     * Set once per constant and never changed; it holds an R.string id, not the message text, so
     * it has to be resolved through a Context or Resources.
     */
    private final int errorDes;

    HHCreateErrorCode(int errorDes) {
        this.errorDes = errorDes;
    }

    /** A string resource id. */
    public int getErrorDes() {
        return errorDes;
    }
}
