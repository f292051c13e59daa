package pacs.app.galmenix.com.message;

/**
 * Tells the screen it sits in that a message was sent
 */
public interface HHMessageBindActListener {
    void onSendSuccess();
}
