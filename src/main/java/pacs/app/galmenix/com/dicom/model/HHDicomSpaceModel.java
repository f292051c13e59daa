package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * 一个文件的空间信息，多个值用反斜杠分隔（与 DICOM 相同）。
 */
public class HHDicomSpaceModel implements Serializable {
    public String name;
    public String position;
    public String pixelSpacing;
    public String orientation;
}
