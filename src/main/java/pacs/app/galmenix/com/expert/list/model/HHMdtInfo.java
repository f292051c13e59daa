package pacs.app.galmenix.com.expert.list.model;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.util.ArrayList;

/**
 * An MDT team: the team itself and its members.
 */
public class HHMdtInfo {
    public HHDoctorInfo groupBase;
    public ArrayList<HHDoctorInfo> groupMemberList;
}
