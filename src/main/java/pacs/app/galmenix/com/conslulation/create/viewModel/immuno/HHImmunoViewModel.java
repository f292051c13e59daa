/*
 * Keeps the ordered list of immuno item view models behind one immuno section. The list is loaded
 * from JSON and saved back to JSON through Gson, using HHImmunoModel as the shape. The constructor
 * leaves at least one item, so the form starts with a row. Submission is allowed only when every
 * item passes its own check. updateImmnuo delivers a tag selection to the item that posted a
 * create event.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel.immuno;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.model.HHImmunoItemModel;
import pacs.app.galmenix.com.conslulation.model.HHImmunoModel;

public class HHImmunoViewModel extends BaseObservable {
    /**
     * Order matches model.immunos on both load and save. getmItems returns this same list, so
     * changes a caller makes to it show up here.
     */
    private final ArrayList<HHImmunoItemViewModel> items = Lists.newArrayList();

    private HHImmunoModel toModel() {
        HHImmunoModel model = new HHImmunoModel();
        for (HHImmunoItemViewModel itemViewModel : items) {
            model.immunos.add(itemViewModel.toModel());
        }
        return model;
    }

    public HHImmunoViewModel(String content) {
        if (!TextUtils.isEmpty(content)) {
            loadFromJson(content);
        }
        // Also runs when the content was blank or the JSON held no entries, so there is at least
        // one row to edit.
        if (items.isEmpty()) {
            items.add(new HHImmunoItemViewModel(null));
        }
    }

    private void loadFromJson(String content) {
        Gson gson = new Gson();
        HHImmunoModel model = gson.fromJson(content, HHImmunoModel.class);
        // A null parse result leaves items empty, and the constructor then adds one blank row.
        if (model != null) {
            for (HHImmunoItemModel itemModel : model.immunos) {
                items.add(new HHImmunoItemViewModel(itemModel));
            }
        }
    }

    /**
     * An empty list returns true; that case arises only after removeLast has removed every row.
     */
    public boolean canSubmit() {
        for (HHImmunoItemViewModel itemViewModel : items) {
            if (!itemViewModel.canSubmit()) {
                return false;
            }
        }
        return true;
    }

    public String getContent() {
        HHImmunoModel model = toModel();
        Gson gson = new Gson();
        return gson.toJson(model);
    }

    public ArrayList<HHImmunoItemViewModel> getmItems() {
        return items;
    }

    /**
     * True only with two or more rows: one row gives false.
     */
    public boolean moreOne() {
        return items.size() > 1;
    }

    /**
     * Returns false only when the list is already empty. It can remove the last remaining row.
     */
    public boolean removeLast() {
        if (items.isEmpty()) {
            return false;
        }
        items.remove(items.size() - 1);
        return true;
    }

    public void updateImmnuo(Collection<HHImmunoTag> tags) {
        if (items.isEmpty()) {
            return;
        }
        // Only the first posted item receives the tags, and its flag is cleared before the loop
        // stops. If no item is posted, nothing changes.
        for (HHImmunoItemViewModel immuno : items) {
            if (immuno.posted) {
                immuno.tags.clear();
                immuno.tags.addAll(tags);
                immuno.posted = false;
                return;
            }
        }
    }
}
