/*
 * Shows departments as one button each and highlights one of them; taps on the button reach the
 * host as child clicks, and updateSelect moves the highlight by rebinding every row.
 */
package pacs.app.galmenix.com.expert.select.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHSelectDepartAdapter extends BaseQuickAdapter<HHDeptModel , BaseViewHolder> {
    private int selectedPosition;
    public HHSelectDepartAdapter(ArrayList<HHDeptModel> data) {
        super(R.layout.hh_expert_select_depart_item , data);
        addChildClickViewIds(R.id.hh_select_depart_item_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDeptModel item) {
        helper.setText(R.id.hh_select_depart_item_btn , item.name);
        // indexOf uses equals and returns the first match, so two equal items would both resolve
        // to the earlier index.
        boolean selected = getData().indexOf(item) == selectedPosition;
        helper.getView(R.id.hh_select_depart_item_btn).setSelected(selected);
    }

    public void updateSelect(int position) {
        selectedPosition = position;
        notifyItemRangeChanged(0 , getItemCount());
    }
}
