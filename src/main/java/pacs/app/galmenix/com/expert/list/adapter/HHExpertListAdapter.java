/*
 * Lists experts under section headers and tracks one selected row. Each row shows the expert's
 * text fields, photo, an optional special icon, the type view and, when the expert is unavailable,
 * an overlay with the status text. The selection background and lines appear on the row whose data
 * index equals selectedPosition. Callers set the selection with updateSelect, test it with
 * haveSelect and read it with getSelectInfo.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHExpertListAdapter extends BaseSectionQuickAdapter<HHExpertSectionEntity, BaseViewHolder> {

    /**
     * Data index of the selected expert, or -1 for none. It counts data items, not adapter
     * positions that include header views.
     */
    private int selectedPosition = -1;

    public HHExpertListAdapter(ArrayList<HHExpertSectionEntity> data) {
        super(R.layout.hh_expert_section_view, data);
        setNormalLayout(R.layout.hh_expert_list_item);
        addChildClickViewIds(R.id.hh_expert_list_intro);
    }

    /**
     * Redraws only the new row, shifted by the header count to its adapter position; for example,
     * with one header view, index 3 redraws position 4. A previously selected row is not notified
     * here and keeps its highlight until it is rebound.
     */
    public void updateSelect(int index) {
        selectedPosition = index;
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /**
     * Clears the selection without redrawing; rows change only when they are next bound.
     */
    public void resetSelect() {
        selectedPosition = -1;
    }

    public boolean haveSelect() {
        return selectedPosition >= 0;
    }

    /**
     * Meaningful only when haveSelect is true, and the item at that index must be an expert row,
     * since its info is cast to HHExpertInfo.
     */
    public HHExpertInfo getSelectInfo() {
        return (HHExpertInfo) getItem(selectedPosition).info;
    }

    @Override
    protected void convert(BaseViewHolder helper, HHExpertSectionEntity item) {
        HHExpertInfo expertInfo = (HHExpertInfo) item.info;
        helper.setText(R.id.hh_expert_list_name_text, expertInfo.name);
        helper.setText(R.id.hh_expert_list_skill_text, expertInfo.brief);
        helper.setText(R.id.hh_expert_list_hospital, expertInfo.hospital);
        helper.setText(R.id.hh_expert_list_department, expertInfo.department);
        helper.setVisible(R.id.hh_expert_list_intro, true);
        helper.setVisible(R.id.price_view, false);
        helper.setText(R.id.hh_expert_list_ratio, expertInfo.replyAverage);
        helper.setText(R.id.hh_expert_list_category, expertInfo.jobTitle);
        ImageView iconView = helper.getView(R.id.hh_expert_list_special_icon);
        // A null or empty icon URL hides the view, so a reused row does not keep another expert's
        // icon visible.
        if (TextUtils.isEmpty(expertInfo.specialIcon)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            Glide.with(iconView.getContext()).load(expertInfo.specialIcon).apply(HImageUtils.getImageLoadOptions()).into(iconView);
        }
        ImageView imageView = helper.getView(R.id.hh_expert_list_avator);
        Glide.with(imageView.getContext()).load(expertInfo.photoUrl).apply(HImageUtils.getUserOptions()).into(imageView);

        TextView unableText = helper.getView(R.id.hh_expert_list_unable_text);
        TextView unableBack = helper.getView(R.id.hh_expert_list_unable_back);
        if (expertInfo.available) {
            unableText.setVisibility(View.GONE);
            unableBack.setVisibility(View.GONE);
        } else {
            unableText.setText(expertInfo.statusDesc);
            unableText.setVisibility(View.VISIBLE);
            unableBack.setVisibility(View.VISIBLE);
        }

        // Compares the data index, not the adapter position, with selectedPosition, matching what
        // updateSelect stores.
        boolean selected = getData().indexOf(item) == selectedPosition;
        helper.setVisible(R.id.hh_expert_list_bg, selected);
        helper.setVisible(R.id.top_line, selected);
        helper.setVisible(R.id.bottom_line, selected);

        helper.setVisible(R.id.type, true);
        ((HHExpertTypeView) helper.getView(R.id.type)).bindModel(expertInfo.getTypeViewmodel());
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHExpertSectionEntity item) {
        // Only the first header in the data shows its top view.
        helper.setVisible(R.id.top, getData().indexOf(item) == 0);
        helper.setText(R.id.section, item.title);
    }
}
