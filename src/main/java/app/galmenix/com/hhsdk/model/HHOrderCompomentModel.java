/*
 * Groups the components of one order template and works across their uploaded media. getLocalFiles
 * gathers image paths that are still local. resumeSmallWhenSaveLocal copies saved temporary
 * thumbnails back into the video entries. Both walk componentBaseList and skip components whose
 * content list is null.
 */
package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.handler.HHComponentType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单组件model
 */
public class HHOrderCompomentModel implements Serializable {
    public int templateid = 0;
    /**
     * Initialised to an empty list, so both methods iterate safely on a fresh object and return or
     * change nothing.
     */
    public ArrayList<HHOrderComponent> componentBaseList = new ArrayList<>();

    //本地路径
    public ArrayList<String> getLocalFiles() {
        ArrayList<String> files = new ArrayList<>();
        for (HHOrderComponent model : componentBaseList) {
            if (model.contentCaseImageList == null)
                continue;
            for (HHCaseImageModel model1 : model.contentCaseImageList) {
                // Only entries whose localImageUrl() is true contribute, and the path added is
                // their imageurl; remote images are left out.
                if (model1.localImageUrl())
                    files.add(model1.imageurl);
            }
        }
        return files;
    }


    public void resumeSmallWhenSaveLocal() {
        for (HHOrderComponent base : componentBaseList) {
            //只是处理视频
            if (!HHComponentType.VIDEO.isSame(base.type))
                continue;
            if (base.contentCaseImageList == null || base.contentCaseImageList.isEmpty())
                continue;
            for (HHCaseImageModel e : base.contentCaseImageList) {
                // An empty tempSmall keeps the existing smallImage rather than overwriting it with
                // null or "".
                if (TextUtils.isEmpty(e.tempSmall))
                    continue;
                e.smallImage = e.tempSmall;
            }
        }
    }
}
