package pacs.app.galmenix.com.dicom.model;

/**
 * A row of the study list: viewType 0 a study, 1 a series.
 */
public class HHDicomStudyViewModel {
    public int viewType;
    public String studyId;
    public String studyDate;
    public int studyIndex;
    public int seriesIndex;
    public String thumbnail;
    public int count;
    public int seriesId;

    /**
     * The selected row's key: "study index/series index", as in updateSelectId.
     */
    public String createId() {
        return studyIndex + "/" + seriesIndex;
    }
}
