package pacs.app.galmenix.com.pathology.model;

import java.io.Serializable;

/**
 * 一张病理切片：原样转成 JSON 交给查看页面。
 */
public class HHPDetailModel implements Serializable {
    public String name;
    public String url;
    public int width;
    public int height;
    public int levels;
}
