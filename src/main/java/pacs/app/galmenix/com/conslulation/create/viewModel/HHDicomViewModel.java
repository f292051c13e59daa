/*
 * Binds the DICOM upload step of a consultation form: three mutually exclusive flags record
 * whether the user uploads the images themselves, through a third party, or not at all, and
 * info.label mirrors that choice as "0", "1" or "". When given non-empty JSON, the constructor
 * restores a saved choice through the same select methods the click listeners use, so the flags
 * and the label stay in step. The validation helpers read the flags, and getDicomJson writes the
 * label and the info fields back into the same JSON shape that restoreFromJson reads.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import pacs.app.galmenix.com.conslulation.model.HHDicomInfoModel;

public class HHDicomViewModel extends BaseObservable {

    public ObservableBoolean selfUpload = new ObservableBoolean();

    public ObservableBoolean thirdPartyUpload = new ObservableBoolean();

    public ObservableBoolean noUpload = new ObservableBoolean();

    public HHDicomInfoViewModel info;
    public boolean dicomRequired;

    /**
     * The constructor sets the default reminder text, and setInnerTips replaces it with a shorter
     * one.
     */
    public ObservableField<String> tips = new ObservableField<>();
    public boolean mustSubmit;

    public HHDicomViewModel(boolean required, String json, String dicomNumber) {
        dicomRequired = required;
        info = new HHDicomInfoViewModel();
        info.dicomNumber = dicomNumber;
        tips.set("请及时上传DICOM，上传后对方才能收到咨询单\n在电脑打开网址https://portal.example/dicom/upload上传");
        if(!TextUtils.isEmpty(json)) {
            restoreFromJson(json);
        }
    }

    /**
     * Only called with non-empty text, but Gson can still yield null, hence the check. A null or
     * unrecognized channel leaves every flag false and the label unchanged.
     */
    private void restoreFromJson(String json) {
        HHDicomInfoModel model = new Gson().fromJson(json, HHDicomInfoModel.class);
        if (model != null) {
            info.restoreTimes(model.dicomDates);
            info.restoreModalities(model.dicomTypes);
            info.examDate.set(model.dicomRegions);
            String channel = model.dicomUploadChannel;
            if(channel != null) {
                switch (channel) {
                    // An empty channel string restores the explicit "no upload" choice, which is
                    // distinct from a missing channel.
                    case "":
                        selectNoUpload();
                        break;
                    case "0":
                        selectSelfUpload();
                        break;
                    case "1":
                        selectThirdPartyUpload();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public View.OnClickListener noUploadClickListener = this::onNoUploadClick;
    public View.OnClickListener selfUploadClickListener = this::onSelfUploadClick;
    public View.OnClickListener thirdPartyClickListener = this::onThirdPartyClick;

    private void onNoUploadClick(View v) {
        selectNoUpload();
    }

    private void onSelfUploadClick(View v) {
        selectSelfUpload();
    }

    private void onThirdPartyClick(View v) {
        selectThirdPartyUpload();
    }

    private void selectNoUpload() {
        noUpload.set(true);
        selfUpload.set(false);
        thirdPartyUpload.set(false);
        info.label = "";
    }

    private void selectSelfUpload() {
        noUpload.set(false);
        selfUpload.set(true);
        thirdPartyUpload.set(false);
        info.label = "0";
    }

    private void selectThirdPartyUpload() {
        noUpload.set(false);
        selfUpload.set(false);
        thirdPartyUpload.set(true);
        info.label = "1";
    }

    /**
     * Produces JSON with only the channel set to "0" (self upload) and the other fields at the
     * model's defaults, so callers need no view model.
     */
    static public String selfDicomJson() {
        HHDicomInfoModel model = new HHDicomInfoModel();
        model.dicomUploadChannel = "0";
        return new Gson().toJson(model);
    }

    /**
     * Only the third-party choice requires the info fields to be complete; the other choices
     * always pass.
     */
    public boolean checkDataIfHaveInfo() {
        if (thirdPartyUpload.get()) {
            return info.isComplete();
        }
        return true;
    }

    /**
     * False whenever mustSubmit is false, and also when "no upload" or no choice is active.
     */
    public boolean canSubmitIfMust() {
        return mustSubmit && (selfUpload.get() || thirdPartyUpload.get()) && checkDataIfHaveInfo();
    }

    public String getDicomJson() {
        HHDicomInfoModel model = new HHDicomInfoModel();
        model.dicomUploadChannel = info.label;
        model.dicomDates = info.collectTimes();
        model.dicomRegions = (String) info.examDate.get();
        model.dicomTypes = info.collectModalities();
        return new Gson().toJson(model);
    }

    public boolean needDicom() {
        // The label is "" after selectNoUpload, so once a choice has been made this is true only
        // for the self or third-party choice.
        return !TextUtils.isEmpty(info.label);
    }

    /**
     * 设置默认文本提示
     */
    public void setInnerTips() {
        tips.set("可以通过网页 https://portal.example/dicom/upload 上传");
    }

}
