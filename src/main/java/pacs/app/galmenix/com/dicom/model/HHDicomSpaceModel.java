package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * A file's spatial info; several values are separated by backslashes (as in DICOM).
 */
public class HHDicomSpaceModel implements Serializable {
    public String name;
    public String position;
    public String pixelSpacing;
    public String orientation;
}
