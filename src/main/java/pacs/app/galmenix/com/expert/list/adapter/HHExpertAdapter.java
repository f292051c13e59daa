/*
 * Binds a mixed list of section headers (type 0), expert rows (type 1) and a "more" row (type 2),
 * choosing each layout by item type. Expert rows are drawn by HHExpertView with the hideType flag,
 * and taps on the more view arrive as child clicks.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertView;

public class HHExpertAdapter extends BaseMultiItemQuickAdapter<HHExpertMultiEntity, BaseViewHolder> {

    /**
     * Read when each expert row is bound. hiddenType does not notify the adapter, so a change
     * shows only on rows bound after it.
     */
    private boolean hideType = false;

    public HHExpertAdapter(List<HHExpertMultiEntity> data) {
        super(data);
        addItemType(1, R.layout.hh_expert_item_type_info);
        addItemType(0, R.layout.hh_expert_section_view);
        addItemType(2, R.layout.hh_expert_more_mdt);
        addChildClickViewIds(R.id.more);
    }


    public void hiddenType(boolean hidden) {
        hideType = hidden;
    }

    private void bindExpertView(HHExpertInfo expertInfo, BaseViewHolder helper) {
        HHExpertView view = helper.getView(R.id.expert_view);
        view.bindData(expertInfo, hideType);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHExpertMultiEntity item) {
        switch (item.getItemType()) {
            // section header
            case 0:
                // Only the section at data index 0 shows its top view.
                helper.setVisible(R.id.top, getData().indexOf(item) == 0);
                helper.setText(R.id.section, item.getTitle());
                break;
            // expert item
            case 1:
                bindExpertView(item.getExpertInfo(), helper);
                break;
            // "more" row, nothing to bind
            case 2:
                break;
            default:
        }
    }

}
