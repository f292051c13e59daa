/*
 * Tracks a single voice recording by one path string, which starts as a local file path and is
 * replaced by the uploader's file key once updateUpload matches it. Uploads are queued on the
 * shared HHUploader, and success or failure is reported to the optional listener.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.utils.HFileUtils;

public class HHVoiceViewModel {
    private String voicePath;
    public HHVoiceListener listener;

    String getLocalPath() {
        return voicePath;
    }


    /**
     * Empty paths are ignored; a path that HHMediaUtils already counts as in the cloud is stored
     * but not queued again.
     */
    public void addVoicePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            this.voicePath = path;
            if (!HHMediaUtils.haveInCloud(path)) {
                HHUploader.getUploader().addFilePath(path);
            }
        }
    }

    public String getmVoicePath() {
        return HHMediaUtils.mediaUrl(voicePath);
    }

    public void setmVoicePath(String voice) {
        this.voicePath = voice;
    }

    public boolean canSubmit() {
        return haveVoicePath() && uploaded();
    }

    /**
     * Deletes the file at the current path before forgetting it.
     */
    public void delVoicePath() {
        HFileUtils.delFile(voicePath);
        voicePath = null;
    }

    /**
     * Returns whether the response belongs to this voice; a match overwrites the local path, so
     * later failure reports for that path no longer match.
     */
    public boolean updateUpload(HHUploadResponse response) {
        if (TextUtils.equals(voicePath, response.filePath)) {
            voicePath = response.file_key;
            if (listener != null) {
                listener.onSuccess();
            }
            return true;
        }
        return false;
    }

    public boolean haveVoicePath() {
        return !TextUtils.isEmpty(voicePath);
    }

    public boolean uploaded() {
        return HHMediaUtils.haveInCloud(voicePath);
    }

    public void reUpload() {
        if (haveVoicePath() && !HHMediaUtils.haveInCloud(voicePath)) {
            HHUploader.getUploader().addFilePath(voicePath);
        }
    }

    public boolean voiceUploadFail(String localPath) {
        if (TextUtils.equals(localPath, voicePath)) {
            if (listener != null) {
                listener.onFail();
            }
            return true;
        } else {
            return false;
        }
    }
}
