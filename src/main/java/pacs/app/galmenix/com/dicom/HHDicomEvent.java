package pacs.app.galmenix.com.dicom;

/**
 * 影像页面的事件（EventBus）：测量框画完、自动播放到最后一张。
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
