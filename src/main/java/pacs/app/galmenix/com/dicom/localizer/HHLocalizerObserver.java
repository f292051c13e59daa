package pacs.app.galmenix.com.dicom.localizer;

/**
 * 当前影像换了文件时，定位像画出它的定位线。
 */
public interface HHLocalizerObserver {
    void updateLine(String path);
}
