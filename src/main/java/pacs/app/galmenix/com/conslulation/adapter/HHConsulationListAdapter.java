/*
 * Binds a sectioned consultation list, where header rows show a section title with a "more" button
 * and item rows show fields from each row's content model. The same adapter answers
 * StickHeaderItemDecoration: it finds the nearest header at or above a position and rebinds a
 * separately drawn sticky header view from that header's data. Child clicks on the "more" view are
 * reported through the adapter's child-click mechanism.
 */
package pacs.app.galmenix.com.conslulation.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationTips;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.widget.StickHeaderItemDecoration;

public class HHConsulationListAdapter extends BaseSectionQuickAdapter<HHConsListSectionModel, BaseViewHolder> implements StickHeaderItemDecoration.StickyHeaderInterface {


    public HHConsulationListAdapter(List<HHConsListSectionModel> data) {
        // Header rows use the section layout, while normal rows use the item layout set on the
        // next line.
        super(R.layout.hh_consulation_list_section, data);
        setNormalLayout(R.layout.hh_consulation_list_item);
        addChildClickViewIds(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHConsListSectionModel item) {
        helper.setText(R.id.cons_list_name, item.content.patientName);
        helper.setText(R.id.cons_list_detail, item.content.doctorInfo);
        // When the status tip is shown, its background is the cached rounded drawable for the
        // status colour. Rows with the same colour therefore share one drawable instance.
        if (!item.content.isHiddenStatusTips()) {
            GradientDrawable bg = HHConsulationTips.Background.getBackground(item.content.statusColor());
            helper.getView(R.id.cons_list_status).setBackground(bg);
            helper.setGone(R.id.cons_list_status, false);
        } else {
            helper.setGone(R.id.cons_list_status, true);
        }

        int typeRes = HHProvideType.getTypeIcon(item.content.provideType);
        // getTypeIcon returns 0 for no icon. In that case the icon view is hidden and no image is
        // set.
        boolean visible = typeRes != 0;
        helper.setGone(R.id.icon, !visible);
        if (visible) helper.setImageResource(R.id.icon, typeRes);
        // The status text is set even when the status view is hidden. A recycled holder therefore
        // never keeps an older row's text.
        helper.setText(R.id.cons_list_status, item.content.statusTips);
        helper.setText(R.id.tips, item.content.timeHeader);
        helper.setGone(R.id.tips, !item.content.hasTimeHeader);
        helper.setGone(R.id.msg_tips, !item.content.hasMessage);
        // The message tip and the doctor detail are mutually exclusive: rows with a message show
        // the message text in its colour, and other rows show the doctor detail.
        helper.setGone(R.id.cons_list_detail, item.content.hasMessage);
        helper.setGone(R.id.hh_mini_tips, !item.content.fromWMP);
        helper.setText(R.id.msg_tips, item.content.messageText);
        helper.setTextColor(R.id.msg_tips, item.content.messageColor);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHConsListSectionModel data) {
        helper.setText(R.id.cons_section_txt, data.title);
        // Expanded sections hide their "more" button, and collapsed ones show it.
        helper.setGone(R.id.more, data.expanded);
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // A negative position means no header exists above the item, so the sticky view is left
        // unchanged.
        if (headerPosition < 0) return;
        if (headerPosition < getData().size()) {
            HHConsListSectionModel data = getData().get(headerPosition);
            ((TextView) header.findViewById(R.id.cons_section_txt)).setText(data.title);
            header.findViewById(R.id.more).setVisibility(data.expanded ? View.GONE : View.VISIBLE);
        } else {
            // For a position past the end of the data, only the "more" button is hidden, and the
            // title keeps its previous text.
            header.findViewById(R.id.more).setVisibility(View.GONE);
        }
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.hh_consulation_list_section;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backwards from the item itself. For example, with headers at 0 and 4, item 6
        // checks 6, 5 and 4 and returns 4. An item above every header returns -1.
        int headerPosition = itemPosition;
        do {
            if (this.isHeader(headerPosition)) {
                return headerPosition;
            }
            headerPosition--;
        } while (headerPosition >= 0);
        return -1;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Positions at or beyond the data size count as non-headers instead of throwing.
        if (itemPosition < getData().size()) {
            return getData().get(itemPosition).isHeader();
        } else {
            return false;
        }
    }
}
