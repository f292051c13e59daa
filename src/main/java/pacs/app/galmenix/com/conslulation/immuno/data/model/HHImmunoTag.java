package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.io.Serializable;

/**
 * 免疫组化/检测项目
 */
public class HHImmunoTag implements Serializable {
    public String id;
    public String name;
    public float price;
}
