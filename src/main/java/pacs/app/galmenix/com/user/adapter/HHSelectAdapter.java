/*
 * Renders a list of strings as selectable rows, each showing its text run through
 * HHStringUtils.formatHtml and a check mark that is visible only on the row equal to the selected
 * value.
 */
package pacs.app.galmenix.com.user.adapter;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedValue;

    public HHSelectAdapter(List<String> data, String selected) {
        super(R.layout.hh_user_select_item, data);
        this.selectedValue = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, HHStringUtils.formatHtml(item));
        // With the one-argument constructor selectedValue stays null, so no non-null item shows
        // the mark.
        helper.setVisible(R.id.selected, TextUtils.equals(item, selectedValue));
    }

    public HHSelectAdapter(List<String> data) {
        super(R.layout.hh_user_select_item, data);
    }
}
