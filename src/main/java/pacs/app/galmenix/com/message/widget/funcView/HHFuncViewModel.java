package pacs.app.galmenix.com.message.widget.funcView;

/**
 * 键盘功能区的一项；key 与 action 同值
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
