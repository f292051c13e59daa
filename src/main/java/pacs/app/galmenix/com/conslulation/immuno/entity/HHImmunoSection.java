package pacs.app.galmenix.com.conslulation.immuno.entity;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.uikit.HHSectionEntity;

/**
 * A row of the immunohistochemistry list: a letter heading or an item
 */
public class HHImmunoSection extends HHSectionEntity<HHImmunoTag> {
    public HHImmunoSection(boolean isHeader, String title) {
        super(isHeader, title);
    }

    public HHImmunoSection(HHImmunoTag t) {
        super(t);
    }
}
