/*
 * Abstract base for each item in the consultation create list: a subclass pairs a component id and
 * a required flag with a view model, and answers change, submit and error queries about it.
 * getItemType, which comes from MultiItemEntity, picks the row type for the multi-type adapter.
 * Callers read valueChange and later clear it with resumeValueChange. Upload results reach
 * subclasses through updateContent, removeContent and setError, whose defaults here do nothing or
 * return false.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import pacs.app.galmenix.com.media.HHUploadResponse;

public abstract class HHCreateEntity implements MultiItemEntity {
    public int componentId;
    public boolean required;

    public HHCreateEntity(int id, boolean require) {
        setmComponentId(id);
        required = require;
    }

    public abstract boolean valueChange();

    public abstract void resumeValueChange();

    public abstract HHCreateErrorCode getErrorCode();

    public abstract boolean canSubmit();
    public boolean uploading() {
        return false;
    }
    /**
     * True only for the objective, photo-text and photo type codes (4, 6 and 8), the items that
     * carry media.
     */
    public boolean filterMedia() {
        return getItemType() == HHEntityType.objective || getItemType() == HHEntityType.photoText || getItemType() == HHEntityType.photo;
    }
    public void updateContent(HHUploadResponse response) {

    }
    public void updateContent(ArrayList<HHCaseImageModel> models) {

    }
    public void removeContent(ArrayList<String> ids) {

    }

    /**
     * The default reports that the error id matched nothing; media and text items override it.
     */
    public boolean setError(String errorTips) {
        return false;
    }

    public void setmComponentId(int componentId) {
        this.componentId = componentId;
    }


    public boolean sameId(int check) {
        return componentId == check;
    }
}
