/*
 * Shows rating tags as selectable items and tracks which tag ids the user picked. select toggles
 * an id in a map whose key and value are both the tag id, then redraws that row. convert marks a
 * tag as selected when its id is present in the map.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;

public class HHEvaTagAdapter extends BaseQuickAdapter<HHEvaTagModel, BaseViewHolder> {
    private final HashMap selectedTags = new HashMap();

    @Override
    protected void convert(BaseViewHolder helper, HHEvaTagModel item) {
        helper.setText(R.id.tag, item.name);
        TextView textView = ((TextView) helper.getView(R.id.tag));
        textView.setSelected(selectedTags.get(item.id) != null);
    }

    public HHEvaTagAdapter(List<HHEvaTagModel> data) {
        super(R.layout.hh_evaluation_tag_item, data);
        addChildClickViewIds(R.id.tag);
    }

    public void clearSelect() {
        this.selectedTags.clear();
    }

    public ArrayList<Integer> getTagIds() {
        // Ids come out in map order, not in the order they were picked. An empty selection gives
        // an empty list.
        return new ArrayList<>(selectedTags.values());
    }

    public void select(int position) {
        HHEvaTagModel model = getItem(position);
        Object value = selectedTags.get(model.id);
        if (value != null) {
            this.selectedTags.remove(model.id);
        } else {
            this.selectedTags.put(model.id, model.id);
        }
        notifyItemChanged(position);
    }
}
