package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.util.List;

/**
 * Immunohistochemistry item table and base service fee
 */
public class HHImmunoList {
    public List<HHImmunoCatogery> immuno;
    public float baseServicePrice;
}
