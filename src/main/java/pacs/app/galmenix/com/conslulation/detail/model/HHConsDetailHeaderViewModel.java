/*
 * Holds the data for all three header row types and lazily owns the one image-grid adapter, whose
 * list is replaced on each getAdapter call.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.adapter.HHConsHeaderImageAdapter;

public class HHConsDetailHeaderViewModel {
    public HHContentInfo contentInfo;
    //病例数据
    public ArrayList imageModels;
    public String patientText;

    private HHConsHeaderImageAdapter adapter;


    /**
     * The first call creates the adapter from imageModels, and later calls pass the current
     * imageModels to setNewInstance, so reassigning the field shows on the next bind.
     */
    public HHConsHeaderImageAdapter getAdapter() {
        if (adapter == null) {
            adapter = new HHConsHeaderImageAdapter(imageModels);
        }else {
            adapter.setNewInstance(imageModels);
        }
        return adapter;
    }
}
