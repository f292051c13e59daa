/*
 * Binds gene items to rows showing name, price and a checkbox, and tracks the selection in a map
 * keyed by item id. clickItem toggles an entry and initSelected seeds entries. convert checks the
 * box by looking up the map, so a selection carries over to replaced data whenever the ids match.
 * getSelected returns a new list of the stored items in map order, not list order.
 */
package pacs.app.galmenix.com.conslulation.gene.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneListAdapter extends BaseQuickAdapter<HHGeneItemModel, BaseViewHolder> {
    /**
     * Maps item id to item; a repeated id keeps a single entry holding the last item put.
     */
    private final HashMap selectedItems = new HashMap();

    public HHGeneListAdapter(@Nullable List<HHGeneItemModel> data) {
        super(R.layout.hh_gene_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHGeneItemModel item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.price, "￥ " + item.price);
        boolean isSel = isSelected(item.id);
        ((CheckBox) helper.getView(R.id.check)).setChecked(isSel);
    }

    public void clickItem(int position, boolean update) {
        HHGeneItemModel item = getData().get(position);
        if (item != null) {
            if (isSelected(item.id))
                selectedItems.remove(item.id);
            else
                selectedItems.put(item.id, item);
            if (update)
                notifyItemChanged(position);
        }
    }

    private boolean isSelected(String id) {
        return selectedItems.get(id) != null;
    }

    public List<HHGeneItemModel> getSelected() {
        return new ArrayList<>(selectedItems.values());
    }

    public void initSelected(List<HHGeneItemModel> list) {
        for (HHGeneItemModel item : list)
            selectedItems.put(item.id, item);
    }
}
