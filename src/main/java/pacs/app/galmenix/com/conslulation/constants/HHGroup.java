/*
 * Enumerates the groups of consultation lists and gives each one a display title and an icon. The
 * static helpers build the group arrays used for history views and find a group's index within
 * them, falling back to 0 when the group is absent.
 */
package pacs.app.galmenix.com.conslulation.constants;

import java.io.Serializable;

import pacs.app.galmenix.com.R;

public enum HHGroup implements Serializable {
    request, response, mdt, dept, innerRequest, innerResponse, bingli;

    public String getGroupTitle() {
        // Every constant has a case, so the empty default is never returned by the code shown.
        String title = "";
        switch (this) {
            case dept:
                title = "我的科室";
                break;
            case mdt:
                title = "我的讨论组";
                break;
            case request:
                title = "我的咨询";
                break;
            case response:
                title = "我的回复";
                break;
            case innerRequest:
                return "提交的病历";
            case innerResponse:
                return "参与的病历";
            case bingli:
                return "移动病历本";

        }
        return title;
    }

    /**
     * innerRequest shares the send icon with request. innerResponse and bingli have no case and
     * fall through to the mdt icon.
     */
    public int getGroupIcon() {
        switch (this) {
            case dept:
                return R.drawable.hh_group_type_same_dept;
            case mdt:
                return R.drawable.hh_group_type_mdt;
            case request:
            case innerRequest:
                return R.drawable.hh_group_type_send;
            case response:
                return R.drawable.hh_group_type_reply;

        }
        return R.drawable.hh_group_type_mdt;
    }

    public static HHGroup[] innerHistory() {
        return new HHGroup[]{HHGroup.innerRequest, HHGroup.innerResponse};
    }

    /**
     * The patient set appends bingli as a fifth entry. Otherwise the first four entries are the
     * same in both sets.
     */
    public static HHGroup[] historyTypes(boolean patient) {
        if (patient) {
            return new HHGroup[]{HHGroup.request, HHGroup.response, HHGroup.mdt, HHGroup.dept, HHGroup.bingli};
        } else {
            return new HHGroup[]{HHGroup.request, HHGroup.response, HHGroup.mdt, HHGroup.dept};
        }
    }

    public static int indexOfHistory(HHGroup g) {
        // Always searches the patient set, so bingli resolves to index 4 whatever the caller's
        // role. A group outside the set, such as innerRequest, resolves to 0.
        return indexOfGroups(g, historyTypes(true));
    }

    public static int indexOfInnerHistory(HHGroup g) {
        return indexOfGroups(g, innerHistory());
    }

    /**
     * A null array and a group that is not found both return 0, which cannot be told apart from a
     * match at the first slot. For example, indexOfInnerHistory(innerResponse) is 1, and
     * indexOfInnerHistory(mdt) is 0.
     */
    public static int indexOfGroups(HHGroup g, HHGroup[] types) {
        if (types == null) return 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == g) return i;
        }
        return 0;
    }
}
