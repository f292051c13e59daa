/*
 * Renders the consultation-detail header as a multi-type list in which each entity's item type
 * picks a layout: 0 is content info (title, optional voice clip, optional text), 1 is patient text
 * and 2 is a four-column grid of image categories. All three types read from the
 * HHConsDetailHeaderViewModel carried by the entity. A tap on a grid cell maps that cell's image
 * type to an HHCEventType and posts it with the tapped position on the default EventBus, so
 * whichever subscriber handles the event decides what opens.
 */
package pacs.app.galmenix.com.conslulation.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsDetailHeaderViewModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.conslulation.detail.model.HHContentInfo;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;
import pacs.app.galmenix.com.message.BaseViewHolderEx;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHConsDetailHeaderAdapter extends BaseMultiItemQuickAdapter<HHConsHeaderMultiEntity, BaseViewHolderEx> {
    /**
     * Column count of the image grid; HHConsHeaderImageAdapter divides by 4 on its own to size
     * cell height, so the two must change together.
     */
    private static final int spanCount = 4;
    public HHConsDetailHeaderAdapter(ArrayList<HHConsHeaderMultiEntity> data) {
        super(data);
        // These ids must match the itemType values given to HHConsHeaderMultiEntity, and convert's
        // switch handles only these three.
        addItemType(0, R.layout.hh_consulation_detail_header_info);
        addItemType(1, R.layout.hh_consulation_detail_header_patient);
        addItemType(2, R.layout.hh_consulation_detail_header_image);
    }

    /**
     * The default Group covers NORMAl, PDF and any type not listed. For example, a DICOM cell at
     * grid index 3 posts HHConsulationEvent(Dicom, 3); the position is the index in the inner grid
     * adapter, not in the header list.
     */
    private void postImageEvent(HHConsHeaderImageModel model, int position) {
        HHCEventType type = HHCEventType.Group;
        switch (model.mType) {
            case DICOM:
                type = HHCEventType.Dicom;
                break;
            case BINGLI:
                type = HHCEventType.Pathology;
                break;
            case METER:
                type = HHCEventType.Meter;
                break;
            case HISINFO:
                type = HHCEventType.HisInfo;
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new HHConsulationEvent(type, position));
    }

    private void setupImageList(BaseViewHolder holder, HHConsDetailHeaderViewModel model) {
        RecyclerView listView = holder.getView(R.id.hh_detail_header_image_recycleView);
        // A new GridLayoutManager is set on every bind, while model.getAdapter() reuses one
        // adapter and swaps its data, so the click listener is simply set again.
        listView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        BaseQuickAdapter adapter = model.getAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast holds because the grid adapter is an HHConsHeaderImageAdapter, whose items
            // are HHConsHeaderImageModel.
            HHConsHeaderImageModel imageModel = (HHConsHeaderImageModel) adapter1.getItem(position);
            postImageEvent(imageModel, position);
        });
        listView.setAdapter(adapter);
    }

    private void bindContentInfo(BaseViewHolder holder, HHContentInfo info) {
        // A null info binds nothing, so a recycled holder keeps whatever it showed last.
        if(info == null) {
            return;
        }
        holder.setText(R.id.title, info.title);
        // Visibility is set in both branches because holders are recycled; the voice view is shown
        // before its URL is loaded.
        if(info.haveVoice()) {
            holder.setGone(R.id.voiceView, false);
            HHVoiceView voiceView = holder.getView(R.id.voiceView);
            voiceView.loadVoiceUrl(info.voiceUrl);
            voiceView.setLeftBlue();
        }else {
            holder.setGone(R.id.voiceView, true);
        }
        if(info.haveContent()) {
            holder.setGone(R.id.content, false);
            holder.setText(R.id.content, info.content);
            HHCommonUI.interceptHyperLink(getContext(), (TextView) holder.getView(R.id.content));
        }else {
            holder.setGone(R.id.content, true);
        }
    }

    @Override
    protected void convert(BaseViewHolderEx helper, HHConsHeaderMultiEntity item) {
        HHConsDetailHeaderViewModel model = item.getModel();
        // The type comes from BaseViewHolderEx; any other type binds nothing.
        switch (helper.itemViewType()) {
            case 0:
                bindContentInfo(helper, model.contentInfo);
                break;
            case 1:
                helper.setText(R.id.hh_cons_detail_header_patient_text, model.patientText);
                break;
            case 2:
                setupImageList(helper, model);
                break;
        }
    }


}
