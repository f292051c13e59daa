/*
 * Lists sub-departments and marks the row whose id equals selectedId, with a visible select view
 * and a selected name; updateSelectId moves that mark and redraws only the rows it affects.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.widget.TextView;

import app.galmenix.com.hhsdk.model.HHSubDept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHSubdepAdapter extends BaseQuickAdapter<HHSubDept, BaseViewHolder> {
    private int selectedId;

    public HHSubdepAdapter(List<HHSubDept> data, int selectedId) {
        super(R.layout.hh_create_subdep_item, data);
        this.selectedId = selectedId;
    }

    /**
     * Linear scan that returns the first matching index, or -1 when no row carries the id.
     */
    private int findSelectedPosition() {
        for (int i = 0; i < getData().size(); ++i) {
            if (getData().get(i).id == selectedId) return i;
        }
        return -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, HHSubDept item) {
        boolean selected = item.id == selectedId;

        helper.setText(R.id.name, item.name);

        helper.setVisible(R.id.select, selected);
        helper.<TextView>getView(R.id.name).setSelected(selected);
    }

    /**
     * The rows holding the old and the new id are redrawn. An id with no matching row redraws nothing.
     */
    public void updateSelectId(int id) {
        // Read before selectedId changes: moving from row 2 to row 5 redraws rows 2 and 5, and
        // reselecting the same id redraws one row.
        int oldPosition = findSelectedPosition();
        selectedId = id;
        int position = findSelectedPosition();
        if (oldPosition != -1 && oldPosition != position) {
            notifyItemChanged(oldPosition);
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }
}
