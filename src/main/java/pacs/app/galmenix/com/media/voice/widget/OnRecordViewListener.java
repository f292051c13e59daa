package pacs.app.galmenix.com.media.voice.widget;

/**
 * 录音面板的按钮
 */
public interface OnRecordViewListener {
    void onBgClick();

    void onCancel();

    void onSend();

    void onControlClick();
}
