/*
 * Holds a text field paired with a voice recording, which HHMediaUtils stores together as one
 * string: setText splits an incoming string into text and voice path, and getText joins the
 * current text with the voice's local path. Content counts as present when a voice exists and is
 * uploaded, or, with no voice, when the text is non-empty.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import pacs.app.galmenix.com.conslulation.create.entity.HHCreateErrorCode;
import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHTextVoice;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHTextViewModel extends BaseObservable {
    private final HHVoiceViewModel voice = new HHVoiceViewModel();
    public ObservableField text = new ObservableField();
    public ObservableField hint = new ObservableField();
    public boolean textChanged;
    public boolean dirty;

    /**
     * Must be called for textChanged to be tracked; any change to text sets the flag, and nothing
     * here clears it.
     */
    public void initKvo() {
        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                textChanged = true;
            }
        });
    }

    public HHVoiceViewModel getVoice() {
        return voice;
    }

    public String getText() {
        return HHMediaUtils.convertTextVoice((String) text.get(), voice.getLocalPath());
    }

    /**
     * The voice path is replaced even when the split gives none, but the text is only overwritten
     * when the split text is non-empty.
     */
    public void setText(String info) {
        HHTextVoice voice = HHMediaUtils.splitInfo(info);
        this.voice.setmVoicePath(voice.url);
        if (!TextUtils.isEmpty(voice.text)) {
            text.set(voice.text);
        }
    }

    public boolean haveVoicePath() {
        return voice.haveVoicePath();
    }

    public boolean voiceUploadFail(String localPath) {
        return voice.voiceUploadFail(localPath);
    }

    public void updateUpload(HHUploadResponse response) {
        voice.updateUpload(response);
    }

    public boolean haveContent() {
        if (haveVoicePath()) {
            return voice.uploaded();
        } else {
            return !TextUtils.isEmpty((CharSequence) text.get());
        }
    }

    /**
     * Picks uploadVoice whenever a voice path exists, whether or not it is uploaded, and emptyData
     * otherwise.
     */
    public HHCreateErrorCode getErrorCode() {
        if (haveVoicePath()) {
            return HHCreateErrorCode.uploadVoice;
        }
        return HHCreateErrorCode.emptyData;
    }
}
