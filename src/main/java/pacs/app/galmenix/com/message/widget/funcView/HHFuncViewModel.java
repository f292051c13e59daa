package pacs.app.galmenix.com.message.widget.funcView;

/**
 * An item of the keyboard's function area; key and action hold the same value
 */
public class HHFuncViewModel {
    public int icon;
    public int title;
    public String key;
    public String action;

    public HHFuncViewModel(int icon, int title, String key) {
        this.icon = icon;
        this.title = title;
        this.key = key;
        this.action = key;
    }
}
