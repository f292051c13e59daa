/*
 * Serializable record for one uploaded item in a home list. It counts studies so that a null list
 * counts as zero, and it caches a display string of the upload date.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.dicom.HHDicomConstants;

public class HHDicomHomeItemModel implements Serializable {
    public long id;
    public String name;
    public String url;
    public String timestamp;
    public int related;
    public ArrayList<String> studyList;
    /**
     * Built on the first getFormatTime call and never rebuilt, so later changes to timestamp do
     * not show.
     */
    private String formatTime;

    public int studyCount(){
        if(studyList == null){
            return 0;
        }
        return studyList.size();
    }

    public boolean hasStudy(){
        return studyCount() > 0;
    }

    public List<String> studyData(){
        // Returns the list itself, which may be null, unlike studyCount, which treats null as
        // zero.
        return studyList;
    }

    public String getFormatTime(){
        if(formatTime == null){
            formatTime = "上传日期：" + HHDicomConstants.formatTimeFromString(timestamp);
        }
        return formatTime;
    }
}
