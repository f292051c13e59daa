/*
 * Describes one image-category cell: its images, title, display type, a count label, the first
 * image's small thumbnail and an optional bundled drawable. The main constructor derives the label
 * from the image list and then overrides it for HISINFO and METER. The title-only constructor
 * leaves the images, thumbnail and label null.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HHConsHeaderImageModel implements Serializable {

    public ArrayList<HHCaseImageModel> mImages;
    //标题
    public String mTitle;
    //图片数量等
    public String mNumberStr;
    //图片显示种类
    public HHHeaderImageType mType = HHHeaderImageType.NORMAl;
    //第一张图片地址
    public String firstImage;
    //本地图片资源
    public int mLocalImage;
    public HHConsHeaderImageModel(ArrayList<HHCaseImageModel> images,
                                  String title,
                                  HHHeaderImageType type,
                                  int localImage) {
        mImages = images;
        mTitle = title;
        mType = type;
        mLocalImage = localImage;
        // Example: three non-video images of type NORMAl give the prefix, 3 and the image unit; a
        // video first item or PDF type picks the other unit. Only the first image's isVideo is
        // checked.
        if (images != null && !images.isEmpty()) {
            firstImage = images.get(0).smallImage;
            int count = images.size();
            boolean isVideo = images.get(0).isVideo();
            mNumberStr = "共" + count + (isVideo || mType == HHHeaderImageType.PDF ? "个" : "张");
        }
        // Runs after the count branch, so these two types always show the fixed text whatever
        // images they have.
        if (mType == HHHeaderImageType.HISINFO ||
                mType == HHHeaderImageType.METER) {
            mNumberStr = "点击查看";
        }
    }

    public boolean isImages(){
        return mType == HHHeaderImageType.NORMAl;
    }

    public HHConsHeaderImageModel(ArrayList<HHCaseImageModel> images,
                                  String title,
                                  HHHeaderImageType type) {
        this(images, title, type, 0);
    }

    /**
     * Leaves mNumberStr null, which HHConsHeaderImageAdapter replaces with the tap-open string
     * when mLocalImage is nonzero.
     */
    public HHConsHeaderImageModel(String title,
                                  HHHeaderImageType type,
                                  int localImage) {
        mTitle = title;
        mType = type;
        mLocalImage = localImage;
    }

    public enum HHHeaderImageType {
        NORMAl,
        PDF,
        BINGLI,
        DICOM,
        METER, HISINFO
    }
}
