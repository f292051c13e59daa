package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * DSA 序列的一段视频，name 为视频地址。
 */
public class HHDsaVideo implements Serializable {
    public String name;
}
