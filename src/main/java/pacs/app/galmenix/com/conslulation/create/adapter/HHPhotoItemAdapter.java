/*
 * Binds each sample image model to one thumbnail row: BaseQuickAdapter inflates the item layout
 * for each model and calls convert, which loads that model's image into the row's ImageView.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.widget.ImageView;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.utils.HHImageLoader;

/**
 * Thumbnails of the sample images of a photo component.
 */
public class HHPhotoItemAdapter extends BaseQuickAdapter<HHCaseImageModel, BaseViewHolder> {
    public HHPhotoItemAdapter(ArrayList<HHCaseImageModel> data) {
        super(R.layout.hh_create_photo_demo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHCaseImageModel item) {
        ImageView image = helper.getView(R.id.image);
        // Uses smallImage whenever it is non-null, even an empty string, and falls back to the
        // original URL only when it is null.
        HHImageLoader.INSTANCE.commonLoad(item.smallImage != null ? item.smallImage : item.getOrgUrl(), image, R.drawable.hh_loading_icon);
    }
}
