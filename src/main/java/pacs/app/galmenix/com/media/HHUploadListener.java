package pacs.app.galmenix.com.media;

/**
 * Result and progress of a file upload
 */
public interface HHUploadListener {
    void onSuccess(HHUploadResponse response);

    void onFail(String message, String path);

    void onProgress(int progress, String path);
}
