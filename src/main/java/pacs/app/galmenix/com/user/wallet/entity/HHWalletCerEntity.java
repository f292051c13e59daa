/*
 * Holds one row of the wallet verification list. The constructor copies the display text into both
 * title and value, isHeader reports the header flag to the section adapter, and getDefaultHint
 * chooses the row's placeholder.
 */
package pacs.app.galmenix.com.user.wallet.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the verification list: text is what is shown, required means it opens for editing.
 */
public class HHWalletCerEntity extends JSectionEntity {
    public boolean required;
    public HHCerInputType inputType;
    public String value;
    public String title;
    public boolean hasDefaultValue;
    public String defaultValue;
    public boolean header;

    public HHWalletCerEntity(String text, boolean required) {
        this.title = text;
        this.value = text;
        this.required = required;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    /**
     * Checks run in order: a flagged, non-empty default value wins, then the fixed prompts for
     * Bank and CardId, else the title; a Name row without a default shows its title.
     */
    public String getDefaultHint() {
        if (hasDefaultValue && !TextUtils.isEmpty(defaultValue)) return defaultValue;
        if (inputType == HHCerInputType.Bank) return "请添加银行卡";
        if (inputType == HHCerInputType.CardId) return "请填写身份证号";
        return title;
    }
}
