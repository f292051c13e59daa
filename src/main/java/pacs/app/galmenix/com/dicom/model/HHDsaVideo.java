package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * A video of a DSA series; name is the video's address.
 */
public class HHDsaVideo implements Serializable {
    public String name;
}
