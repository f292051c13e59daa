/*
 * Process-wide single holder that passes the image list to HHImageBrowser outside the Intent. The
 * caller sets the list before opening the browser, which reads it on load and clears it in finish.
 */
package pacs.app.galmenix.com.media.image;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

/**
 * 说明:数据中心
 */
public class ImageDataHolder {
    private static final ImageDataHolder instance = new ImageDataHolder();
    private ArrayList<HHCaseImageModel> data;

    private ImageDataHolder() {
    }

    public static ImageDataHolder getInstance() {
        return instance;
    }

    public ArrayList<HHCaseImageModel> getData() {
        return data;
    }

    public void setData(ArrayList<HHCaseImageModel> data) {
        this.data = data;
    }
}
