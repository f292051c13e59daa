/*
 * Binds department models to rows of the hh_expert_home_depart_item layout. Each row shows only
 * the model's name field on its depart_button view.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

/**
 * Plain list of standard departments by name.
 */
public class HHDepartAdapter extends BaseQuickAdapter<HHDeptModel, BaseViewHolder> {
    public HHDepartAdapter(ArrayList<HHDeptModel> data) {
        super(R.layout.hh_expert_home_depart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDeptModel item) {
        helper.setText(R.id.depart_button, item.name);
    }
}
