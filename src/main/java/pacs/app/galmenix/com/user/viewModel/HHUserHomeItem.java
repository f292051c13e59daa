/*
 * Holds one row of a user home list: its title, type, optional notification text, and a
 * highlighted flag with its state label.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.text.TextUtils;

import pacs.app.galmenix.com.user.config.HHUserItemType;

public class HHUserHomeItem {
    public String title;
    public String notifyText;
    public HHUserItemType type;
    public String stateText;
    public boolean highlighted;

    public HHUserHomeItem(String title, HHUserItemType type) {
        this.title = title;
        this.type = type;
    }

    public boolean haveNotify(){
        return !TextUtils.isEmpty(notifyText);
    }

    /**
     * Only the online and sameHospital types get a new label, picked from two fixed strings by b.
     * Other types keep their previous stateText, which may be null, and still return it.
     */
    public String updateState(boolean b){
        highlighted = b;
        switch (type){
            case online:
                stateText = b?"正在接诊":"暂不接诊";
                break;
            case sameHospital:
                stateText = b?"可见":"不可见";
                break;
        }
        return stateText;
    }
}
