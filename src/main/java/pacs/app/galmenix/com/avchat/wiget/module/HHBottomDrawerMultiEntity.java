/*
 * Pairs a drawer row type with its view model, so the multi-type adapter picks a layout from
 * getItemType and binds data from getModel; both are fixed at construction.
 */
package pacs.app.galmenix.com.avchat.wiget.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HHBottomDrawerMultiEntity implements MultiItemEntity {
    private final int itemType;
    private final HHBottomDrawerViewModel model;

    public HHBottomDrawerMultiEntity(int itemType, HHBottomDrawerViewModel model) {
        this.itemType = itemType;
        this.model = model;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HHBottomDrawerViewModel getModel() {
        return model;
    }
}
