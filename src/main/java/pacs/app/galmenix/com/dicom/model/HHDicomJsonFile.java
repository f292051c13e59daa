package pacs.app.galmenix.com.dicom.model;

/**
 * 下载到本地缓存的影像文件：外层与接口应答相同，data 是文件本身。
 */
public class HHDicomJsonFile {
    public HHDicomFile data;
}
