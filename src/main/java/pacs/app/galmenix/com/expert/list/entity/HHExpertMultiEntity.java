/*
 * Row entity for a multi-type list adapter, holding either a title or an expert alongside a fixed
 * item type that getItemType reports to the adapter. The two-argument constructors chain to the
 * type-only one, so the type is always set and the other payload stays null.
 */
package pacs.app.galmenix.com.expert.list.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;

public class HHExpertMultiEntity implements MultiItemEntity {
    /**
     * Item type is final; only the chosen payload field is filled.
     */
    public HHExpertMultiEntity(int type) {
        itemType = type;
    }

    private final int itemType;
    private String title;
    private HHExpertInfo expertInfo;

    public HHExpertInfo getExpertInfo() {
        return expertInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public HHExpertMultiEntity(int type, String title) {
        this(type);
        this.title = title;
    }

    public HHExpertMultiEntity(int type, HHExpertInfo info) {
        this(type);
        this.expertInfo = info;
    }
}
