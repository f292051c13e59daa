/*
 * Shows sub-department directions as selectable buttons and sends taps on the button to the host
 * as child clicks. convert highlights the row whose index equals selectedPosition, updateSelect
 * rebinds only the old and new rows, and updateData swaps in a new list.
 */
package pacs.app.galmenix.com.expert.select.adapter;

import app.galmenix.com.hhsdk.model.HHSubDept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHSelectDirectionAdapter extends BaseQuickAdapter<HHSubDept , BaseViewHolder> {
    private int selectedPosition = 0;
    public HHSelectDirectionAdapter(ArrayList<HHSubDept> data) {
        super(R.layout.hh_expert_select_direction_item , data);
        addChildClickViewIds(R.id.hh_select_direciton_item_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHSubDept item) {
        helper.setText(R.id.hh_select_direciton_item_btn , item.name);
        boolean selected = getData().indexOf(item) == selectedPosition;
        helper.getView(R.id.hh_select_direciton_item_btn).setSelected(selected);
    }

    /**
     * selectedPosition is kept, so the highlight lands on the same index in the new list.
     */
    public void updateData(ArrayList<HHSubDept> data) {
        setNewInstance(data);
    }

    public void updateSelect(int position) {
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }
}
