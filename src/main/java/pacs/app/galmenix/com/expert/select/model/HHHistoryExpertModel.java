/*
 * Wraps one doctor's info as an entry of the expert history list.
 */
package pacs.app.galmenix.com.expert.select.model;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

public class HHHistoryExpertModel {
    public HHDoctorInfo doctorInfo;

    public HHHistoryExpertModel(HHDoctorInfo doctor) {
        doctorInfo = doctor;
    }
}
