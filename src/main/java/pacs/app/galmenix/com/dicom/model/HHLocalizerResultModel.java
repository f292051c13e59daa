package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * 一条定位线，起点和终点都是 "x,y"。
 */
public class HHLocalizerResultModel implements Serializable {
    public String start;
    public String end;
}
