package pacs.app.galmenix.com.expert.list.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;

/**
 * An expert row of the sectioned expert lists. The adapters read the expert as info, t or
 * expert: all three hold the same object. title is the text of a header row.
 */
public class HHExpertSectionEntity extends JSectionEntity {
    public String title;
    public HHExpertInfo info;
    public HHExpertInfo t;
    public HHExpertInfo expert;

    public HHExpertSectionEntity(HHExpertInfo info) {
        this.info = this.t = this.expert = info;
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
