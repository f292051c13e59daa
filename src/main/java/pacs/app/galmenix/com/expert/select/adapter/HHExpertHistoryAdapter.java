/*
 * Shows previously consulted experts, one row per HHDoctorInfo, with the row's text registered as
 * a clickable child view.
 */
package pacs.app.galmenix.com.expert.select.adapter;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

/**
 * Experts consulted before; a tap on the name goes to the child-click listener.
 */
public class HHExpertHistoryAdapter extends BaseQuickAdapter<HHDoctorInfo, BaseViewHolder> {
    public HHExpertHistoryAdapter(ArrayList<HHDoctorInfo> data) {
        super(R.layout.hh_expert_history_item, data);
        // Registered in the constructor, before any row is bound, so the text view of every row
        // reports taps through the adapter's child-click listener.
        addChildClickViewIds(R.id.hh_history_expert_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDoctorInfo item) {
        // The row text is whatever getDoctorInfo returns for that expert.
        helper.setText(R.id.hh_history_expert_text, item.getDoctorInfo());
    }
}
