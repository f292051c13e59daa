/*
 * List entity whose item type is chosen by constructor: 0 for a title, 2 for an expert, or any
 * caller-given type with text content.
 */
package pacs.app.galmenix.com.expert.list.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;

public class HHMdtMulitEntity implements MultiItemEntity {

    public HHMdtMulitEntity(String title){
        itemType = 0;
        this.title = title;
    }

    private final int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String content;
    public String title;
    public HHExpertInfo expertInfo;

    /**
     * The type comes from the caller, and title and expertInfo stay null.
     */
    public HHMdtMulitEntity(int type, String content) {
        this.itemType = type;
        this.content = content;
    }

    public HHMdtMulitEntity(HHExpertInfo info) {
        itemType = 2;
        this.expertInfo = info;
    }


}
