package pacs.app.galmenix.com.uikit.tagView;

/**
 * 一个标签：文字、id 与外观。
 */
public class Tag {
    public String text;
    public long id;
    public int textColor = 0xFF646464;
    public float textSize = 13f;
    public int backgroundColor = 0;
    public int borderColor = 0;
    public float borderWidth = 0f;
    public float radius = 0f;
    boolean more;

    public Tag(String text) {
        this.text = text;
    }

    /**
     * 行数放不下时追加的“更多”标签。
     */
    public boolean isMore() {
        return more;
    }
}
