/*
 * Holds one drawer group: its title, its case images and, for dicom groups, the url that is opened
 * instead of any single image.
 */
package pacs.app.galmenix.com.avchat.wiget.module;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

import pacs.app.galmenix.com.avchat.wiget.adapter.HHBottomDrawerImagesAdapter;

public class HHBottomDrawerViewModel {
    public String title;
    public ArrayList images;
    private HHBottomDrawerImagesAdapter imagesAdapter;
    public boolean isDicom = false;
    public String dicomUrl;

    public HHBottomDrawerViewModel(String title, ArrayList<HHCaseImageModel> images) {
        this.title = title;
        this.images = images;
    }

    /**
     * Creates the images adapter on the first call and afterwards gives it the current images
     * list, so repeated binds of this row reuse one adapter.
     */
    public HHBottomDrawerImagesAdapter getAdapter() {
        if (imagesAdapter == null) {
            imagesAdapter = new HHBottomDrawerImagesAdapter(images);
        } else {
            imagesAdapter.setNewInstance(images);
        }
        return imagesAdapter;
    }
}
