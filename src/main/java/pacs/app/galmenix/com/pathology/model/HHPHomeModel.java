package pacs.app.galmenix.com.pathology.model;

import java.io.Serializable;
import java.util.List;

/**
 * Pathology directory: hospital name and the entries at the top level (or under a path).
 */
public class HHPHomeModel implements Serializable {
    public String hospital;
    public List<Item> list;

    public static class Item implements Serializable {
        public String name;
        public String url;
    }
}
