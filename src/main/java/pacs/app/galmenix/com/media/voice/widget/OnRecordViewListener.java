package pacs.app.galmenix.com.media.voice.widget;

/**
 * Buttons of the recording panel
 */
public interface OnRecordViewListener {
    void onBgClick();

    void onCancel();

    void onSend();

    void onControlClick();
}
