package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.util.List;

/**
 * Items grouped by initial letter
 */
public class HHImmunoCatogery {
    public String indexName;
    public List<HHImmunoTag> imCatogery;
}
