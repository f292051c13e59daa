package pacs.app.galmenix.com.user.viewModel;

import pacs.app.galmenix.com.uikit.HHSectionEntity;

/**
 * “我的”和设置列表的一节：分组标题或一行（data）。
 */
public class HHUserHomeSetion extends HHSectionEntity<HHUserHomeItem> {
    public HHUserHomeItem data;

    public HHUserHomeSetion(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HHUserHomeSetion(HHUserHomeItem item) {
        super(item);
        data = item;
    }
}
