package pacs.app.galmenix.com.pathology.model;

import java.io.Serializable;
import java.util.List;

/**
 * 病理目录：医院名称和一级（或某路径下）的条目。
 */
public class HHPHomeModel implements Serializable {
    public String hospital;
    public List<Item> list;

    public static class Item implements Serializable {
        public String name;
        public String url;
    }
}
