package pacs.app.galmenix.com.message;

/**
 * Display types of messages
 */
public enum HHMessageType {
    text, voice, image, notice, update, notify_time, notify_end_time, dicom, pay, linkNotice, file, readLine, askType, evaluate
}
