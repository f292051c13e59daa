package pacs.app.galmenix.com.pathology.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pathology.model.HHPHomeModel;

/**
 * 某路径下的切片列表：只显示名称。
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
