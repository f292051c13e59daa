package pacs.app.galmenix.com.message;

/**
 * 消息的显示类型
 */
public enum HHMessageType {
    text, voice, image, notice, update, notify_time, notify_end_time, dicom, pay, linkNotice, file, readLine, askType, evaluate
}
