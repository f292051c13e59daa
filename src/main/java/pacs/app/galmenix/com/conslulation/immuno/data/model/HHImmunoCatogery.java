package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.util.List;

/**
 * 按首字母分组的项目
 */
public class HHImmunoCatogery {
    public String indexName;
    public List<HHImmunoTag> imCatogery;
}
