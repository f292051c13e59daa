/*
 * Serializable, so instances can be put into Intent extras or Bundles.
 */
package pacs.app.galmenix.com.conslulation.immuno.data.model;

import java.io.Serializable;

/**
 * An immunohistochemistry/test item
 */
public class HHImmunoTag implements Serializable {
    public String id;
    public String name;
    public float price;
}
