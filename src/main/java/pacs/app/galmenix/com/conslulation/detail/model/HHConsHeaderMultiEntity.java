/*
 * Pairs a header row type id (0 info, 1 patient, 2 image grid, as registered in
 * HHConsDetailHeaderAdapter) with the view model whose fields that row reads.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HHConsHeaderMultiEntity implements MultiItemEntity {
    private final int itemType;
    private final HHConsDetailHeaderViewModel model;

    public HHConsHeaderMultiEntity(int itemType, HHConsDetailHeaderViewModel model) {
        this.itemType = itemType;
        this.model = model;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HHConsDetailHeaderViewModel getModel() {
        return model;
    }
}
