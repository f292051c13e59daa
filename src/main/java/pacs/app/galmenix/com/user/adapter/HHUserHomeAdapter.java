/*
 * Binds the user home screen's sectioned list and defines OnUserSetting, the toggle callback that
 * HHSetAdapter also uses. Rows of type online, sameHospital and image show a toggle with a state
 * label, and other rows show an arrow. A notify badge appears when the item reports haveNotify. A
 * toggle change first refreshes the row's label from item.data.updateState and then tells the
 * listener.
 */
package pacs.app.galmenix.com.user.adapter;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

public class HHUserHomeAdapter extends BaseSectionQuickAdapter<HHUserHomeSetion, BaseViewHolder> {

    private final OnUserSetting settingListener;

    /**
     * Receives the new checked state and the item whose toggle changed.
     */
    public interface OnUserSetting {
        void onSet(boolean checked, HHUserHomeItem item);
    }

    public HHUserHomeAdapter(List<HHUserHomeSetion> data, OnUserSetting onUserSetting) {
        super(R.layout.hh_user_home_section, data);
        setNormalLayout(R.layout.hh_user_home_item);
        this.settingListener = onUserSetting;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHUserHomeSetion item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, HHUserHomeSetion item) {
        helper.setText(R.id.name, item.data.title);
        helper.setText(R.id.switch_state, item.data.stateText);
        boolean isSwitch = hasSwitch(item.data.type);
        helper.setVisible(R.id.switch_view, isSwitch);
        helper.setVisible(R.id.switch_state, isSwitch);
        helper.setVisible(R.id.arrow, !isSwitch);
        boolean haveNotify = item.data.haveNotify();
        helper.setVisible(R.id.notify, haveNotify);
        // Text is set only when the badge is visible; a recycled hidden badge may keep old text,
        // but it is not shown.
        if (haveNotify) {
            helper.setText(R.id.notify, item.data.notifyText);
        }
        SwitchCompat switchView = helper.getView(R.id.switch_view);
        // Detach before setChecked so that binding a recycled row does not replay a toggle event
        // for the stored state.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(item.data.highlighted);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(helper, item, buttonView, isChecked));
    }

    /**
     * The label is replaced with updateState's returned text before the listener runs, and the
     * holder captured here is the one bound to this item.
     */
    private void onSwitchChanged(BaseViewHolder helper, HHUserHomeSetion item, CompoundButton buttonView, boolean isChecked) {
            helper.setText(R.id.switch_state, item.data.updateState(isChecked));
            settingListener.onSet(isChecked, item.data);
    }

    private boolean hasSwitch(HHUserItemType type) {
        return type == HHUserItemType.online || type == HHUserItemType.sameHospital || type == HHUserItemType.image;
    }
}
