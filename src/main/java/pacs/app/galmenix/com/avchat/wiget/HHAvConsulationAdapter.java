package pacs.app.galmenix.com.avchat.wiget;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.adapter.HHConsHeaderImageAdapter;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;

/**
 * 通话中的订单资料列表，与详情页头部图片同样的格子。
 */
public class HHAvConsulationAdapter extends HHConsHeaderImageAdapter {
    public HHAvConsulationAdapter(ArrayList<HHConsHeaderImageModel> data) {
        super(data);
    }
}
