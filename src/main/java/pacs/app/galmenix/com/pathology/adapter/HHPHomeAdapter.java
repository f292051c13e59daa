package pacs.app.galmenix.com.pathology.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pathology.model.HHPHomeModel;

/**
 * Grid of the pathology home: thumbnail and name.
 */
public class HHPHomeAdapter extends BaseQuickAdapter<HHPHomeModel.Item, BaseViewHolder> {
    public HHPHomeAdapter(List<HHPHomeModel.Item> list) {
        super(R.layout.hh_pathology_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HHPHomeModel.Item item) {
        holder.setText(R.id.pathology_name, item.name);
        ImageView icon = holder.getView(R.id.pathology_icon);
        Glide.with(icon.getContext()).load(item.url).placeholder(R.drawable.hh_loading_icon).into(icon);
    }
}
