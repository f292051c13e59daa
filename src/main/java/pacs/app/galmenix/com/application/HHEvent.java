package pacs.app.galmenix.com.application;

/**
 * In-app broadcast (EventBus): exit closes the screens still open (such as the login screen under the main screen).
 */
public class HHEvent {
    public enum Type {
        exit
    }

    private final Type mType;

    public HHEvent(Type type) {
        this.mType = type;
    }

    public Type getmType() {
        return mType;
    }
}
