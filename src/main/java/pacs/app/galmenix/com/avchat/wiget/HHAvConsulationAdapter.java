package pacs.app.galmenix.com.avchat.wiget;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.adapter.HHConsHeaderImageAdapter;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;

/**
 * The order's material list during a call, in the same grid as the detail screen's header images.
 */
public class HHAvConsulationAdapter extends HHConsHeaderImageAdapter {
    public HHAvConsulationAdapter(ArrayList<HHConsHeaderImageModel> data) {
        super(data);
    }
}
