package pacs.app.galmenix.com.pathology.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pathology.model.HHPHomeModel;

/**
 * List of slides under a path: names only.
 */
public class HHPDetailAdapter extends BaseQuickAdapter<HHPHomeModel.Item, BaseViewHolder> {
    public HHPDetailAdapter(List<HHPHomeModel.Item> list) {
        super(R.layout.hh_pathology_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HHPHomeModel.Item item) {
        holder.setText(R.id.pathology_name, item.name);
        holder.setGone(R.id.pathology_icon, true);
    }
}
