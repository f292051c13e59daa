package pacs.app.galmenix.com.media;

/**
 * The upload call's answer: file_key is the server's file key, time the voice/video length; filePath the local path (filled in by HHUploader)
 */
public class HHUploadResponse {
    public String filePath;
    public String file_key;
    public long time;
}
