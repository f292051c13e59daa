package pacs.app.galmenix.com.expert.list.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the expert detail list: a section title or the text under it.
 */
public class HHExpertDetailSection extends JSectionEntity {
    private final boolean header;
    public String text;

    public HHExpertDetailSection(boolean isHeader, String header) {
        this.header = isHeader;
        this.text = header;
    }

    public HHExpertDetailSection(String text) {
        this(false, text);
    }

    @Override
    public boolean isHeader() {
        return header;
    }
}
