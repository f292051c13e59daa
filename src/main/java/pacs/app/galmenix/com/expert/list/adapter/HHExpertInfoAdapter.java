/*
 * Shows an expert's detail as titled sections with text rows under them. Header items use the
 * section layout and write into the section view; the other items use the description layout and
 * write into the text view. Both kinds read the same text field of HHExpertDetailSection.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertDetailSection;

public class HHExpertInfoAdapter extends BaseSectionQuickAdapter<HHExpertDetailSection, BaseViewHolder> {
    public HHExpertInfoAdapter(List<HHExpertDetailSection> data) {
        super(R.layout.hh_expert_info_section, data);
        setNormalLayout(R.layout.hh_expert_info_des_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHExpertDetailSection item) {
        helper.setText(R.id.text, item.text);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHExpertDetailSection item) {
        helper.setText(R.id.section, item.text);
    }
}
