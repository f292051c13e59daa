package pacs.app.galmenix.com.user.viewModel;

import pacs.app.galmenix.com.uikit.HHSectionEntity;

/**
 * A section of the "Me" and settings lists: a group title or a row (data).
 */
public class HHUserHomeSetion extends HHSectionEntity<HHUserHomeItem> {
    public HHUserHomeItem data;
    /** The same row, as the Me tab and the settings screen read it. */
    public HHUserHomeItem item;

    public HHUserHomeSetion(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HHUserHomeSetion(HHUserHomeItem item) {
        super(item);
        data = item;
        this.item = item;
    }
}
