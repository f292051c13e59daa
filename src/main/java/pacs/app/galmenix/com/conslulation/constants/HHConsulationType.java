package pacs.app.galmenix.com.conslulation.constants;

import android.text.TextUtils;

/**
 * Consultation order types (orderType)
 */
public enum HHConsulationType {
    BINGLI("BINGLI"), DEPT("DEPT"), COMMON("COMMON"), KEYAN_HOSPTIAL_INTERNAL("KEYAN_HOSPTIAL_INTERNAL");

    public final String mValue;

    HHConsulationType(String value) {
        mValue = value;
    }

    public boolean isSame(String type) {
        return TextUtils.equals(mValue, type);
    }
}
