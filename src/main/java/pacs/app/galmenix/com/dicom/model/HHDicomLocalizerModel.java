package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.List;

/**
 * A file on the localizer image and its localizer line.
 */
public class HHDicomLocalizerModel implements Serializable {
    public String name;
    public List<HHLocalizerResultModel> result;
}
