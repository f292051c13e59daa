package pacs.app.galmenix.com.media;

/**
 * 上传接口的回答：file_key 为服务端的文件键，time 为语音/视频时长；filePath 为本地路径（由 HHUploader 填入）
 */
public class HHUploadResponse {
    public String filePath;
    public String file_key;
    public long time;
}
