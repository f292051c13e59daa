/*
 * Binds the settings screen's sectioned list, where every normal row shows a title and, depending
 * on its HHUserItemType, a text value and either a toggle or an arrow. about and cache rows show a
 * value, taken from the app version or the item's stateText. image and ad rows show a toggle
 * instead of the arrow. Toggle changes go straight to the OnUserSetting listener with the row's
 * item. Header rows use the section layout but get no binding.
 */
package pacs.app.galmenix.com.user.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

public class HHSetAdapter extends BaseSectionQuickAdapter<HHUserHomeSetion, BaseViewHolder> {

    private final HHUserHomeAdapter.OnUserSetting settingListener;

    public HHSetAdapter(List<HHUserHomeSetion> data, HHUserHomeAdapter.OnUserSetting onUserSetting) {
        super(R.layout.hh_user_home_section, data);
        setNormalLayout(R.layout.hh_user_set_item);
        settingListener = onUserSetting;
    }

    @Override
    protected void convert(BaseViewHolder helper, HHUserHomeSetion item) {
        helper.setText(R.id.name, item.data.title);
        helper.setVisible(R.id.content, isContentItem(item.data));
        helper.setText(R.id.content, getContentText(item.data, helper.getView(R.id.content).getContext()));
        // Only image and ad rows get a toggle; every other type shows the arrow instead.
        boolean isSwitch = item.data.type == HHUserItemType.image || item.data.type == HHUserItemType.ad;
        helper.setVisible(R.id.switch_view, isSwitch);
        helper.setVisible(R.id.arrow, !isSwitch);
        SwitchCompat switchView = helper.getView(R.id.switch_view);
        // Rows are recycled, so the previous listener is removed before setChecked; otherwise
        // restoring the stored highlighted state would fire the old row's callback as if the user
        // had toggled it.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(item.data.highlighted);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(item, buttonView, isChecked));
    }

    /**
     * Only about and cache produce text; every other type falls out of the switch to an empty
     * string, which is hidden anyway by isContentItem.
     */
    private String getContentText(HHUserHomeItem t, Context context) {
        switch (t.type) {
            case about:
                return HHAppUtils.getVersionStr(context);
            case cache:
                return t.stateText;
            case ad:
            case image:
        }
        return "";
    }

    /**
     * The adapter does not write item.data.highlighted itself; it only passes the new state and
     * the row's item to the listener.
     */
    private void onSwitchChanged(HHUserHomeSetion item, CompoundButton buttonView, boolean isChecked) {
        settingListener.onSet(isChecked, item.data);
    }

    private boolean isContentItem(HHUserHomeItem t) {
        return t.type == HHUserItemType.about || t.type == HHUserItemType.cache;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHUserHomeSetion item) {}
}
