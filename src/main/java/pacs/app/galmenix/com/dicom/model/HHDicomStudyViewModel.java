package pacs.app.galmenix.com.dicom.model;

/**
 * 检查列表的一行：viewType 0 为检查，1 为序列。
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
     * 选中行的标识："检查序号/序列序号"，与 updateSelectId 相同。
     */
    public String createId() {
        return studyIndex + "/" + seriesIndex;
    }
}
