/*
 * Shows a list of doctors as rows with name and description, and tracks one chosen row by both its
 * position and the doctor's id. select stores the new id, redraws the previously chosen row and
 * then the new one. convert paints a row with the highlight color when its id matches the stored
 * id, and with the white background otherwise.
 */
package pacs.app.galmenix.com.conslulation.inner.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHInnerExpertAdapter extends BaseQuickAdapter<HHDoctorInfo, BaseViewHolder> {

    private String selectedDocId;
    /**
     * -1 means nothing has been chosen yet; getSelectedDocInfo reads the item at this index, so
     * check haveSelected before calling it.
     */
    public int selectedPosition = -1;

    public HHInnerExpertAdapter(List<HHDoctorInfo> data) {
        super(R.layout.hh_inner_expert_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDoctorInfo item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.des, item.descn);
        if (TextUtils.equals(item.id, selectedDocId)) {
            helper.setBackgroundColor(R.id.content_layout, ContextCompat.getColor(helper.getView(R.id.content_layout).getContext(), R.color.hh_select_bg));
        } else {
            helper.setBackgroundResource(R.id.content_layout, R.drawable.hh_white_item_bg);
        }
    }

    public HHDoctorInfo getSelectedDocInfo() {
        return getItem(selectedPosition);
    }

    public boolean haveSelected() {
        return selectedPosition >= 0 && !TextUtils.isEmpty(selectedDocId);
    }

    public void select(int position) {
        selectedDocId = getItem(position).id;
        // The old row is redrawn after the id has already changed, so convert finds no match for
        // it and its highlight is removed.
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        notifyItemChanged(position);
    }

}
