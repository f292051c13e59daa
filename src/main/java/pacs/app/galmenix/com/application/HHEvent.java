package pacs.app.galmenix.com.application;

/**
 * 应用内广播（EventBus）：exit 让还开着的页面（如主页下面的登录页）关闭。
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
