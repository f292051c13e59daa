/*
 * Binds a flat list of section headers and tag rows, and tracks which tags are selected in a map
 * keyed by tag id. A toggle adds or removes the tag, may redraw its row, and always informs the
 * listener. Removal through del redraws the row but leaves the listener silent.
 */
package pacs.app.galmenix.com.conslulation.immuno.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.immuno.entity.HHImmunoSection;

public class HHImmunoListAdapter extends BaseSectionQuickAdapter<HHImmunoSection, BaseViewHolder> {
    private final OnSelectListener selectListener;
    /**
     * The same map instance is handed out by getSelectedItems, so callers always see the live
     * selection.
     */
    private final HashMap selectedItems = new HashMap<String, HHImmunoTag>();

    public interface OnSelectListener {
        void onChange();
    }

    public HHImmunoListAdapter(List<HHImmunoSection> data, OnSelectListener selectListener) {
        super(R.layout.hh_list_section, data);
        setNormalLayout(R.layout.hh_immuno_list_item);
        this.selectListener = selectListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, HHImmunoSection item) {
        HHImmunoTag content = item.content;
        holder.setText(R.id.name, content.name);
        CheckBox view = holder.getView(R.id.check);
        // The checkbox state is read from the map on every bind, so any rebind shows the current
        // selection.
        view.setChecked(isItemSelected(content.id));
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHImmunoSection item) {
        helper.setText(R.id.section, item.title);
    }

    private void notifySelectChanged() {
        if (selectListener != null) {
            selectListener.onChange();
        }
    }

    /**
     * Header rows have null content and are skipped; the first matching index is returned, or -1
     * if the id is absent.
     */
    private int findPositionById(String itemId) {
        for (int i = 0; i < getData().size(); i++) {
            HHImmunoTag content = getData().get(i).content;
            if (content != null && TextUtils.equals(content.id, itemId)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isItemSelected(String itemId) {
        return selectedItems.get(itemId) != null;
    }

    private void toggleSelection(HHImmunoTag content, boolean fromInside) {
        // A header row has null content, so tapping it changes nothing and does not notify.
        if (content != null) {
            if (isItemSelected(content.id)) {
                selectedItems.remove(content.id);
            } else {
                selectedItems.put(content.id, content);
            }
            if (fromInside) {
                int position = findPositionById(content.id);
                if (position != -1) {
                    notifyItemChanged(position);
                }
            }
            notifySelectChanged();
        }
    }

    public void clickItem(int pos, boolean fromInside) {
        // pos indexes the full list, headers included.
        HHImmunoSection section = getData().get(pos);
        toggleSelection(section.content, fromInside);
    }

    public void del(String itemId) {
        // An empty or null id is ignored.
        if (!TextUtils.isEmpty(itemId)) {
            selectedItems.remove(itemId);
            int position = findPositionById(itemId);
            if (position != -1) {
                notifyItemChanged(position);
            }
        }
    }

    public HashMap<String, HHImmunoTag> getSelectedItems() {
        return selectedItems;
    }

    public void initSelected(HashMap<String, HHImmunoTag> selectedItems) {
        if (selectedItems != null) {
            // Entries are copied into the existing map rather than replacing it, so the handed-out
            // instance stays valid; a null argument is ignored.
            this.selectedItems.putAll(selectedItems);
        }
    }
}
