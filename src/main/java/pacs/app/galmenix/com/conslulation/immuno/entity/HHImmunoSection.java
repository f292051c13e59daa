package pacs.app.galmenix.com.conslulation.immuno.entity;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.uikit.HHSectionEntity;

/**
 * 免疫组化列表的一行：字母标题或项目
 */
public class HHImmunoSection extends HHSectionEntity<HHImmunoTag> {
    public HHImmunoSection(boolean isHeader, String title) {
        super(isHeader, title);
    }

    public HHImmunoSection(HHImmunoTag t) {
        super(t);
    }
}
