package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 影像首页：医院名称和影像列表。
 */
public class HHDicomHomeModel implements Serializable {
    public String hospital;
    public ArrayList<HHDicomHomeItemModel> list;
}
