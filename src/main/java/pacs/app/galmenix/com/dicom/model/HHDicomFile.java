package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * A DICOM file: content is the file in base64, ww/wl the current window width and level (at 0 the decoder takes the file's values).
 */
public class HHDicomFile implements Serializable {
    public String name;
    public String content;
    public int ww;
    public int wl;
}
