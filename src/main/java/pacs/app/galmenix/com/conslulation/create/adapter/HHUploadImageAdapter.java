/*
 * Lists upload images with a checkbox per item and lets the screen select them, select all, and
 * delete them. Selection is kept in selectedItems, apart from the data list, and convert reads it
 * to tick each checkbox. doDelAction removes the selected models, posts their fileKey values on
 * EventBus as a delMedia HHCreateEvent, and clears the selection. Upload progress reported by
 * fileKey updates the observable fields of the matching model.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel;

public class HHUploadImageAdapter extends BaseQuickAdapter<HHUploadViewModel, BaseViewHolder> {
    /**
     * Holds the selected model objects themselves; contains, remove and removeAll rely on the
     * models' equals.
     */
    private final ArrayList selectedItems = Lists.newArrayList();

    public HHUploadImageAdapter(List<HHUploadViewModel> data) {
        super(R.layout.hh_upload_image_list_item, data);
        // Clicks on the select checkbox and on the error tips go to the adapter's child click
        // listener, not the row click.
        addChildClickViewIds(R.id.select, R.id.error_tips);
    }

    private boolean isSelected(HHUploadViewModel model) {
        return selectedItems.contains(model);
    }

    /**
     * The first model whose fileKey equals url wins, so with duplicate keys only that model is
     * updated; TextUtils.equals also treats two nulls as equal.
     */
    private HHUploadViewModel findModelByUrl(String url) {
        for (HHUploadViewModel model : getData()) {
            if (TextUtils.equals(url, model.fileKey)) {
                return model;
            }
        }
        return null;
    }

    private ArrayList<String> collectSelectedUrls() {
        ArrayList urls = Lists.newArrayList();
        for (Object item : selectedItems) {
            urls.add(((HHUploadViewModel) item).fileKey);
        }

        return urls;
    }

    private void setItemsEditable(boolean editable) {
        for (HHUploadViewModel model : getData()) {
            model.failed.set(editable);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HHUploadViewModel item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(13, item);
        binding.executePendingBindings();

        ImageView imageView = helper.getView(R.id.item);
        Glide.with(imageView.getContext()).load(item.fileKey)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon)).into(imageView);

        // Set on every bind because a recycled row would otherwise keep another item's tick.
        helper.<CheckBox>getView(R.id.select).setChecked(isSelected(item));
    }

    /**
     * Toggles the model at position, which must be a valid index, and returns whether anything is
     * still selected.
     */
    public boolean checkIndex(int position) {
        HHUploadViewModel model = getData().get(position);
        if (isSelected(model)) {
            selectedItems.remove(model);
        } else {
            selectedItems.add(model);
        }

        return !selectedItems.isEmpty();
    }

    public void doDelAction() {
        setItemsEditable(false);

        // The URLs are collected after removal but before clear, so the event still lists every
        // deleted fileKey; clearing first would post an empty list.
        getData().removeAll(selectedItems);
        EventBus.getDefault().post(new HHCreateEvent(HHCreateEventType.delMedia, collectSelectedUrls()));
        selectedItems.clear();

        notifyDataSetChanged();
    }

    public boolean emptyData() {
        return getItemCount() == 0;
    }

    public boolean haveSelect() {
        return !selectedItems.isEmpty();
    }

    /**
     * True for an empty list because 0 equals 0, so selectAll then clears and returns false.
     */
    public boolean isSelectAll() {
        return selectedItems.size() == getItemCount();
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new row so that convert can fetch it with
        // helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public boolean selectAll() {
        if (isSelectAll()) {
            selectedItems.clear();
        } else {
            selectedItems.clear();
            selectedItems.addAll(getData());
        }

        notifyItemRangeChanged(0, getItemCount());
        return !selectedItems.isEmpty();
    }

    public void setEditModel() {
        setItemsEditable(true);
    }

    public void updateError(String url) {
        HHUploadViewModel model = findModelByUrl(url);
        if (model != null) {
            model.uploading.set(false);
        }
    }

    /**
     * For example, updateProgress(40, url) sets progress to 40 with uploading true. updateSuccess
     * then sets 100 and uploading false, while updateError only clears uploading and leaves
     * progress at 40.
     */
    public void updateProgress(int progress, String url) {
        HHUploadViewModel model = findModelByUrl(url);
        if (model != null) {
            model.progress.set(progress);
            model.uploading.set(true);
        }
    }

    public void updateSuccess(String url) {
        HHUploadViewModel model = findModelByUrl(url);
        if (model != null) {
            model.uploading.set(false);
            model.progress.set(100);
        }
    }
}
