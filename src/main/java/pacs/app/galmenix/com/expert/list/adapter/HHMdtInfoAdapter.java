/*
 * Binds the rows of the group detail list: type 0 is a section title, type 1 a text line, and type
 * 2 an expert drawn by HHExpertView with its type hidden and price removed. The activity adds its
 * own header view in front of these rows.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHMdtMulitEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertView;

public class HHMdtInfoAdapter extends BaseMultiItemQuickAdapter<HHMdtMulitEntity, BaseViewHolder> {


    public HHMdtInfoAdapter(List<HHMdtMulitEntity> data) {
        super(data);
        addItemType(0, R.layout.hh_expert_info_section);
        addItemType(1, R.layout.hh_expert_info_des_item);
        addItemType(2, R.layout.hh_expert_item_type_info);

    }

    private void bindExpertInfo(BaseViewHolder helper, HHExpertInfo info) {
        // Marks the expert available on the shared model before binding, so it is always drawn as
        // available. The change stays on the object after binding.
        info.available = true;
        HHExpertView expertView = helper.getView(R.id.expert_view);
        expertView.bindData(info, true);
        expertView.hiddenPrice();
    }

    @Override
    protected void convert(BaseViewHolder helper, HHMdtMulitEntity item) {
        switch (item.getItemType()) {
            // section title
            case 0:
                helper.setText(R.id.section, item.title);
                break;
            // description text
            case 1:
                helper.setText(R.id.text, item.content);
                break;
            // expert row
            case 2:
                bindExpertInfo(helper, item.expertInfo);
                break;
        }
    }
}
