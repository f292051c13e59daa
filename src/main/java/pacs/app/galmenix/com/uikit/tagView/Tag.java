package pacs.app.galmenix.com.uikit.tagView;

/**
 * A tag: text, id and look.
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
     * The "more" tag appended when the lines are full.
     */
    public boolean isMore() {
        return more;
    }
}
