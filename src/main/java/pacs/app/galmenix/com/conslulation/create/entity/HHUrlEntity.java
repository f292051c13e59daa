/*
 * URL item holding a raw list of image models whose content can be set by image URL. It never
 * blocks submission.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

public class HHUrlEntity extends HHCreateEntity {
    public HHUrlEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public boolean canSubmit() {
        return true;
    }

    /**
     * Scans imageModels in order, sets content on the first model whose imageurl equals url and
     * returns true. Returns false for a null or empty list, or when no model matches.
     */
    public boolean update(String url, String content) {
        if (imageModels != null && !imageModels.isEmpty()) {
            for (Object tmps : imageModels) {
                HHCaseImageModel model = (HHCaseImageModel) tmps;
                if (TextUtils.equals(model.imageurl, url)) {
                    model.content = content;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.unkown;
    }

    @Override
    public int getItemType() {
        return HHEntityType.url;
    }


    /**
     * Untyped list; update casts each element it visits to HHCaseImageModel.
     */
    public ArrayList imageModels;

}
