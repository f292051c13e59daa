package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.List;

/**
 * 定位像上的一个文件和它的定位线。
 */
public class HHDicomLocalizerModel implements Serializable {
    public String name;
    public List<HHLocalizerResultModel> result;
}
