package pacs.app.galmenix.com.conslulation.event;

/**
 * 会诊列表的更新方式
 */
public enum HHListEventType {
    Reload, Update, Del
}
