/*
 * Serializable study record. Its localizer name is the first entry of localizers, or null when
 * that list is null or empty.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomStudyModel implements Serializable {
    public int havedcm;
    public ArrayList<String> localizers;
    public String studyid;
    public String studyinstanceid;
    public String studytime;
    public String studydate;
    public String studydesc;
    public ArrayList<HHDicomSeriesModel> series;

    public String getLocalizerName() {
        if (haveLocalizers()) {
            return localizers.get(0);
        }
        return null;
    }

    public boolean haveLocalizers() {
        return null != localizers && !localizers.isEmpty();
    }
}
