package pacs.app.galmenix.com.dicom.model;

import java.io.Serializable;

/**
 * 一个 DICOM 文件：content 是文件的 base64，ww/wl 是当前的窗宽窗位（为 0 时由解码器取文件里的值）。
 */
public class HHDicomFile implements Serializable {
    public String name;
    public String content;
    public int ww;
    public int wl;
}
