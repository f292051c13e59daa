/*
 * Pairs a message view model with the integer item type that chooses its layout and binder in
 * HHMessageAdapter. The type is fixed at construction. Evaluation rows are built with a rating
 * instead of a model, so getModel returns null for them.
 */
package pacs.app.galmenix.com.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HHMessageMultiEntity implements MultiItemEntity {
    /**
     * SYSTEM types hold the user's own messages (isMine) and DOCTOR types hold others' messages,
     * as mapped in HHMessageUtils.convertEntity.
     */
    static final int TYPE_DOCTOR_TEXT = 1;
    static final int TYPE_SYSTEM_IMAGE = 2;
    static final int TYPE_DOCTOR_VOICE = 3;
    static final int TYPE_SYSTEM_VOICE = 4;
    static final int TYPE_DOCTOR_IMAGE = 5;
    static final int TYPE_SYSTEM_TEXT = 6;
    static final int TYPE_DOCTOR_NOTIFY = 7;
    static final int TYPE_READ_LINE = 8;
    static final int TYPE_QUESTION = 9;
    static final int TYPE_SYSTEM_UPDATE = 10;
    static final int TYPE_SYSTEM_EVALUATION = 11;
    static final int TYPE_DOCTOR_LINK_NOTICE = 12;
    static final int TYPE_NOTIFY_NOTIME = 13;
    static final int TYPE_NOTIFY_TIME = 14;
    static final int TYPE_DOCTOR_VIDEO = 15;
    static final int TYPE_SYSTEM_VIDEO = 16;
    static final int TYPE_PAY = 17;
    static final int TYPE_DOCTOR_PDF = 18;
    static final int TYPE_SYSTEM_PDF = 19;

    private final int itemType;
    private HHMessageViewModel model;
    /**
     * Used only by evaluation rows; it stays 0 for entities built with a model.
     */
    public float rating;

    public HHMessageMultiEntity(int itemType, HHMessageViewModel model) {
        this.itemType = itemType;
        this.model = model;
    }

    public HHMessageMultiEntity(int itemType, float rating) {
        this.itemType = itemType;
        this.rating = rating;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HHMessageViewModel getModel() {
        return model;
    }

    /**
     * Also true for DICOM messages, since convertEntity maps dicom to the image types.
     */
    public boolean imageType() {
        return getItemType() == HHMessageMultiEntity.TYPE_SYSTEM_IMAGE || getItemType() == HHMessageMultiEntity.TYPE_DOCTOR_IMAGE;
    }
}
