/*
 * Lists the stored search keys, one row per HHSearchHistory, in the order of the list it is given.
 */
package pacs.app.galmenix.com.expert.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.db.table.HHSearchHistory;

/**
 * The stored search keys, newest first as the dao gives them.
 */
public class HHistoryAdapter extends BaseQuickAdapter<HHSearchHistory, BaseViewHolder> {
    public HHistoryAdapter(List<HHSearchHistory> data) {
        super(R.layout.hh_expert_search_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHSearchHistory item) {
        // Called for each row as it is bound; only the stored key text is set on the row.
        helper.setText(R.id.key, item.getKey());
    }
}
