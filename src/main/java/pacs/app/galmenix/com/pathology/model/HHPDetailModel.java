package pacs.app.galmenix.com.pathology.model;

import java.io.Serializable;

/**
 * A pathology slide: handed as JSON, as it is, to the viewer screen.
 */
public class HHPDetailModel implements Serializable {
    public String name;
    public String url;
    public int width;
    public int height;
    public int levels;
}
