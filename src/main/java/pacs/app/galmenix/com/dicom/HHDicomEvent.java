package pacs.app.galmenix.com.dicom;

/**
 * Events of the DICOM screens (EventBus): a measuring box drawn, auto-play reached the last image.
 */
public class HHDicomEvent {
    public enum HHDicomEventType {
        dicomDrawSuccess, dicomAutoStopPlay
    }

    public HHDicomEventType type;

    public HHDicomEvent(HHDicomEventType type) {
        this.type = type;
    }
}
