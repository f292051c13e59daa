package pacs.app.galmenix.com.message;

/**
 * 消息发送成功后通知所在的页面
 */
public interface HHMessageBindActListener {
    void onSendSuccess();
}
