package pacs.app.galmenix.com.dicom.localizer;

/**
 * When the current image changes file, the localizer image draws its localizer line.
 */
public interface HHLocalizerObserver {
    void updateLine(String path);
}
