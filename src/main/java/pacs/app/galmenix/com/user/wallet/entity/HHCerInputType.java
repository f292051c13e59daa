package pacs.app.galmenix.com.user.wallet.entity;

import pacs.app.galmenix.com.R;

/**
 * An editable item of the verification: name, ID card number, bank card number.
 */
public enum HHCerInputType {
    Name(R.string.hh_cer_input_name, R.string.hh_cer_input_name_hint),
    CardId(R.string.hh_cer_input_card_id, R.string.hh_cer_input_card_id_hint),
    Bank(R.string.hh_cer_input_bank, R.string.hh_cer_input_bank_hint);

    private final int title;
    private final int hint;

    HHCerInputType(int title, int hint) {
        this.title = title;
        this.hint = hint;
    }

    public String getStringType() {
        return name();
    }

    /**
     * Unknown or empty counts as the name.
     */
    public static HHCerInputType convertType(String type) {
        for (HHCerInputType t : values()) if (t.name().equals(type)) return t;
        return Name;
    }

    public int getTitle() {
        return title;
    }

    public int getHint() {
        return hint;
    }
}
