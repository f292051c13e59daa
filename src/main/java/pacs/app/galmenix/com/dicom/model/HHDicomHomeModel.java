package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * DICOM home: hospital name and the image list.
 */
public class HHDicomHomeModel implements Serializable {
    public String hospital;
    public ArrayList<HHDicomHomeItemModel> list;
}
