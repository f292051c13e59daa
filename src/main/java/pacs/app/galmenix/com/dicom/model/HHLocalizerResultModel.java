package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * A localizer line; start and end are both "x,y".
 */
public class HHLocalizerResultModel implements Serializable {
    public String start;
    public String end;
}
