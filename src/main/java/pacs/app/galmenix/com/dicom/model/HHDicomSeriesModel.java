/*
 * Serializable series record. A series counts as DSA only when it carries at least one video, and
 * the video and dcm counts treat a null list as zero.
 */
package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HHDicomSeriesModel implements Serializable {
    public int seriesid;
    public ArrayList<String> dcm;
    public String thumbnail;
    public String mpr;
    public int ww;
    public int wl;
    public ArrayList<HHDicomSpaceModel> dcmlist;
    public ArrayList<HHDsaVideo> video;

    public int getDsaNumber() {
        if (video != null) {
            return video.size();
        } else {
            return 0;
        }
    }

    public boolean isDsa() {
        return null != video && !video.isEmpty();
    }

    public boolean isSuperSizeFile() {
        // Always false, so no series is treated as super-size.
        return false;
    }

    public int getDcmCount() {
        return dcm != null ? dcm.size() : 0;
    }
}
