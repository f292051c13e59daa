/*
 * Binds function items to a grid cell layout, showing each item's title and icon resource and
 * reporting taps on the icon as child clicks.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHFuncViewAdapter extends BaseQuickAdapter<HHFuncViewModel, BaseViewHolder> {

    public HHFuncViewAdapter(List<HHFuncViewModel> data) {
        super(R.layout.hh_keyboard_funcview_item,data);
        // Makes icon taps reach the item-child click listener set by the owning view.
        addChildClickViewIds(R.id.icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHFuncViewModel item) {
        helper.setText(R.id.title, item.title);
        helper.setImageResource(R.id.icon, item.icon);
    }

}
