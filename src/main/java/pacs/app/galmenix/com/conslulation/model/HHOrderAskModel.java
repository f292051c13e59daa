/*
 * Holds one ask or reply within an order, with its text, voice, images and doctor, plus checks on
 * content kind.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class HHOrderAskModel implements Serializable {
    public int id, role;

    /**
     * Returns an empty string when there is no doctor, so callers get a string rather than null.
     */
    public String avatorUrl(){
        return doctor == null ? "" : doctor.SqureUrl();
    }

    public long createtime;

    public String comments;
    public String commentsExtends;

    public String contentSound;
    public String contentType;

    public HHDoctorInfo doctor;
    public ArrayList<HHCaseImageModel> caseImageList;

    public boolean keepConent = false;
    public boolean showUpdateProvideTime = false;
    public int status;

    /**
     * True only when the comment equals the fixed revoke text exactly.
     */
    public boolean redoComments(){
        return TextUtils.equals(comments, "撤销");
    }

    public boolean isImmund() {
        return TextUtils.equals(contentType, "immuno");
    }

    public boolean isDicom() {
        return TextUtils.equals(contentType, "dicom");
    }

    /**
     * Null and empty lists both count as having no images.
     */
    public boolean haveImage() {
        return caseImageList != null && !caseImageList.isEmpty();
    }

    /**
     * Text and voice are checked separately, so one ask may report having both.
     */
    public boolean haveText() {
        return !TextUtils.isEmpty(comments);
    }

    public boolean haveVoice() {
        return !TextUtils.isEmpty(contentSound);
    }

}
