/*
 * Enumerates consultation states, each tied to an integer code. The convert method maps a code
 * back to its constant, and isSame compares states by code, against either a raw int or another
 * constant.
 */
package pacs.app.galmenix.com.conslulation.constants;

/**
 * 会诊状态
 */

public enum HHConsulationState {
    /**
     * The codes are not contiguous: 5 to 8, 11 and 14 have no constant and convert to NONE, like
     * any other unknown code. NONE itself uses -5, which also reaches NONE through the default
     * branch.
     */
    NEW(-3),DEMO(-2),DRAFT(-1),SUBMIT(0),ACCEPTED(1),FINISHED(2),REJECTED(3),TIMEOUT(4),GIVEUP(9),GIVEUPCOMPLETE(10),CONFIRM(12),GIVEUPCOMPLETECONFIRM(13),ADDSUPPLEMENT(15),NONE(-5);
    public int code;

    HHConsulationState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isSame(int state) {
        return this.code == state;
    }

    public boolean isSame(HHConsulationState state) {
        return this.code == state.code;
    }

    /**
     * Exact code lookup, for example convert(12) returns CONFIRM and convert(7) returns NONE. The
     * result is never null.
     */
    public static HHConsulationState convert(int state) {
        switch (state) {
            case -3:
                return NEW;
            case -2:
                return DEMO;
            case -1:
                return DRAFT;
            case 0:
                return SUBMIT;
            case 1:
                return ACCEPTED;
            case 2:
                return FINISHED;
            case 3:
                return REJECTED;
            case 4:
                return TIMEOUT;
            case 9:
                return GIVEUP;
            case 10:
                return GIVEUPCOMPLETE;
            case 12:
                return CONFIRM;
            case 13:
                return GIVEUPCOMPLETECONFIRM;
            case 15:
                return ADDSUPPLEMENT;
            default:
                return NONE;

        }
    }
}
