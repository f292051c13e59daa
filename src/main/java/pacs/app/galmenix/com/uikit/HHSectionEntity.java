/*
 * Section-list item that is either a header carrying a title or a row carrying content; isHeader
 * reports the flag set by whichever constructor ran.
 */
package pacs.app.galmenix.com.uikit;

import com.chad.library.adapter.base.entity.JSectionEntity;

public abstract class HHSectionEntity<T> extends JSectionEntity {
    public boolean header;

    public String title;

    public T content;

    public HHSectionEntity(boolean isHeader, String header) {
        this.header = isHeader;
        this.title = header;
        this.content = null;
    }

    @Override public boolean isHeader() {
        return header;
    }

    public HHSectionEntity(T content) {
        this.header = false;
        this.title = null;
        this.content = content;
    }
}
