package pacs.app.galmenix.com.conslulation.event;

/**
 * How the consultation list updates
 */
public enum HHListEventType {
    Reload, Update, Del
}
