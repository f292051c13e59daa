/*
 * Binds expert search results into a sectioned list: header entries show only their title, and
 * every other entry fills an expert row from the HHExpertInfo it carries. Images load
 * asynchronously through Glide, an overlay marks unavailable experts, and the type badge follows a
 * flag that hiddenType sets and convert reads on each bind.
 */
package pacs.app.galmenix.com.expert.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.expert.list.view.HHPriceView;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHSearchAdapter extends BaseSectionQuickAdapter<HHExpertSectionEntity, BaseViewHolder> {

    private boolean typeHidden;

    /**
     * Headers use the section layout and rows use the list-item layout; registering the intro id
     * routes its clicks to an item-child click listener.
     */
    public HHSearchAdapter(List<HHExpertSectionEntity> data) {
        super(R.layout.hh_expert_section_view, data);
        typeHidden = false;
        setNormalLayout(R.layout.hh_expert_list_item);
        addChildClickViewIds(R.id.hh_expert_list_intro);
    }

    @Override
    protected void convertHeader(BaseViewHolder baseViewHolder, HHExpertSectionEntity hhExpertSectionEntity) {
        baseViewHolder.setText(R.id.section, hhExpertSectionEntity.title);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHExpertSectionEntity item) {
        HHExpertInfo info = item.t;
        helper.setText(R.id.hh_expert_list_name_text, info.name)
                .setText(R.id.hh_expert_list_skill_text, info.brief)
                .setText(R.id.hh_expert_list_hospital, info.hospital)
                .setText(R.id.hh_expert_list_department, info.department)
                .setVisible(R.id.hh_expert_list_intro, false);
        ((HHPriceView) helper.getView(R.id.price_view)).setModel(info.getPriceViewModel());
        helper.setText(R.id.hh_expert_list_ratio, info.replyAverage);
        helper.setText(R.id.hh_expert_list_category, info.jobTitle);

        ImageView specialIcon = (ImageView) helper.getView(R.id.hh_expert_list_special_icon);
        // Both branches set visibility because row views are recycled; without the GONE case a row
        // could keep the previous expert's icon.
        if (TextUtils.isEmpty(info.specialIcon)) {
            specialIcon.setVisibility(View.GONE);
        } else {
            specialIcon.setVisibility(View.VISIBLE);
            Glide.with(specialIcon.getContext())
                    .load(info.specialIcon)
                    .apply(HImageUtils.getImageLoadOptions())
                    .into(specialIcon);
        }

        ImageView avatarImage = (ImageView) helper.getView(R.id.hh_expert_list_avator);
        Glide.with(avatarImage.getContext())
                .load(info.photoUrl)
                .apply(HImageUtils.getUserOptions())
                .into(avatarImage);
        TextView unAbleText = (TextView) helper.getView(R.id.hh_expert_list_unable_text);
        TextView unAbleBack = (TextView) helper.getView(R.id.hh_expert_list_unable_back);
        // The status text and its backing view appear together only for unavailable experts,
        // showing statusDesc as the reason.
        if (info.available) {
            unAbleText.setVisibility(View.GONE);
            unAbleBack.setVisibility(View.GONE);
        } else {
            unAbleText.setText(info.statusDesc);
            unAbleText.setVisibility(View.VISIBLE);
            unAbleBack.setVisibility(View.VISIBLE);
        }
        helper.setVisible(R.id.hh_expert_list_bg, false);
        helper.setVisible(R.id.top_line, false);
        helper.setVisible(R.id.bottom_line, false);
        // The flag is read on each bind, so a hiddenType change reaches only rows bound
        // afterwards, and a hidden badge skips model binding.
        helper.setVisible(R.id.type, !typeHidden);
        if (!typeHidden) {
            HHExpertTypeView typeView = helper.getView(R.id.type);
            typeView.bindModel(info.getTypeViewmodel());
        }
    }

    /**
     * Does not refresh the list; existing rows change only when they are rebound.
     */
    public void hiddenType(boolean hidden) {
        typeHidden = hidden;
    }
}
