package pacs.app.galmenix.com.media;

/**
 * 文件上传的结果和进度
 */
public interface HHUploadListener {
    void onSuccess(HHUploadResponse response);

    void onFail(String message, String path);

    void onProgress(int progress, String path);
}
