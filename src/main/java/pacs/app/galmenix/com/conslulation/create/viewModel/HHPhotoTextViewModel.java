/*
 * Extends the photo view model with a text field and an owned voice recording. Upload results and
 * errors go to the voice model first and reach the parent only if the voice does not claim them.
 * getText packs the text and the local voice path into one string through HHMediaUtils, and
 * setText unpacks the same format.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHTextVoice;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoTextViewModel extends HHPhotoViewModel {

    public final ObservableField<String> textContent = new ObservableField<>();

    public final ObservableField<String> textTip = new ObservableField<>();

    private final HHVoiceViewModel voice;

    HHPhotoTextViewModel(Context context, int tag) {
        super(context, tag);
        voice = new HHVoiceViewModel();
    }

    public boolean voiceError() {
        return haveVoicePath() && !voice.uploaded();
    }

    /**
     * Blocks while images are still uploading or while a recorded voice has not been uploaded.
     * Past those checks, it passes when text is not required, or when there is text, there are
     * complete images, or the voice can be submitted.
     */
    public boolean canSubmit(boolean needText) {
        if (haveImages() && haveUploading()) return false;
        if(voice.haveVoicePath() && !voice.uploaded()) return false;
        return !needText || !TextUtils.isEmpty(textContent.get()) || completeImages() || voice.canSubmit();
    }

    @Override
    public void initKvo() {
        super.initKvo();
        textContent.addOnPropertyChangedCallback(propertyCallback);
    }

    /**
     * When voiceUploadFail returns true the voice has taken the error, so the parent never sees
     * it.
     */
    @Override
    public boolean setError(String error) {
        if (voice.voiceUploadFail(error)) {
            return true;
        }
        return super.setError(error);
    }

    @Override
    public void updateUpload(HHUploadResponse response) {
        if (voice.updateUpload(response)) {
            return;
        }
        super.updateUpload(response);
    }

    public String getText() {
        return HHMediaUtils.convertTextVoice(textContent.get(), voice.getLocalPath());
    }

    public HHVoiceViewModel getVoice() {
        return voice;
    }

    public void setText(String text) {
        HHTextVoice textVoice = HHMediaUtils.splitInfo(text);
        voice.setmVoicePath(textVoice.url);
        // The voice path is always replaced, but existing text is kept when the stored text part
        // is empty.
        if(!TextUtils.isEmpty(textVoice.text)){
            textContent.set(textVoice.text);
        }
    }

    public boolean haveVoicePath() {
        return voice.haveVoicePath();
    }
}
