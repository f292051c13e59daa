package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.util.List;

/**
 * 免疫组化项目表和基础服务费
 */
public class HHImmunoList {
    public List<HHImmunoCatogery> immuno;
    public float baseServicePrice;
}
