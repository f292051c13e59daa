/*
 * Binds the names of previously invited experts to rows of the hh_expert_search_history_item
 * layout. Each string is written unchanged into that layout's key text view.
 */
package pacs.app.galmenix.com.expert.invite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

/**
 * The names of experts invited before.
 */
public class HHInviteCacheAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HHInviteCacheAdapter(ArrayList<String> data) {
        super(R.layout.hh_expert_search_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.key, item);
    }
}
