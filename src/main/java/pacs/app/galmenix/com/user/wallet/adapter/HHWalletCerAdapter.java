/*
 * Fills a sectioned list of certification fields. Header entities show a section title and an
 * optional description, and normal rows show the entered value or a hint.
 */
package pacs.app.galmenix.com.user.wallet.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.wallet.entity.HHWalletCerEntity;

public class HHWalletCerAdapter extends BaseSectionQuickAdapter<HHWalletCerEntity, BaseViewHolder> {

    public HHWalletCerAdapter(List<HHWalletCerEntity> data) {
        super(R.layout.hh_wallert_cer_section, data);
        setNormalLayout(R.layout.hh_wallet_cer_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHWalletCerEntity item) {
        // The arrow is shown only for required rows.
        helper.setVisible(R.id.arrow, item.required);
        TextView contentView = helper.getView(R.id.content);
        // A null or empty value shows getDefaultHint in the hint color. Both branches set the text
        // color, so a recycled row never keeps the previous row's color.
        if(TextUtils.isEmpty(item.value)) {
            contentView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.hh_edit_hint));
            helper.setText(R.id.content, item.getDefaultHint());
        } else {
            contentView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.hh_black));
            helper.setText(R.id.content, item.value);
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HHWalletCerEntity item) {
        helper.setText(R.id.section_name, item.title);
        // The description text is set even when hasDefaultValue hides it.
        helper.setVisible(R.id.section_des, item.hasDefaultValue);
        helper.setText(R.id.section_des, item.defaultValue);
    }
}
