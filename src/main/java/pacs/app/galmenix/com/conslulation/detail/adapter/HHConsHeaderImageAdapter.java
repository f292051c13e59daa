/*
 * Binds one cell of the header image grid: a rounded frame at a fixed height, a title, a count
 * label, and either a bundled drawable or the first remote image. The cell height is computed once
 * from the screen width and cached in the adapter for all later binds.
 */
package pacs.app.galmenix.com.conslulation.detail.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.utils.HHImageLoader;

public class HHConsHeaderImageAdapter extends BaseQuickAdapter<HHConsHeaderImageModel, BaseViewHolder> {
    /**
     * Zero means not yet computed; once set it is kept for the adapter's lifetime.
     */
    private int imageHeight = 0;
    public HHConsHeaderImageAdapter(ArrayList<HHConsHeaderImageModel> data) {
        super(R.layout.hh_consulation_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHConsHeaderImageModel item) {
        if (imageHeight == 0) {
            // Example: a 1080px screen at density 3 gives (1080 - 270) / 4 = 202px per cell, with
            // integer division dropping the remainder.
            imageHeight = (QMUIDisplayHelper.getScreenWidth(getContext()) - com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 90)) / 4;
        }
        QMUIRelativeLayout layout = helper.getView(R.id.hh_header_liner);
        layout.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Only the height is changed, and the cast assumes the frame's parent is a RelativeLayout.
        if (params != null) {
            params.height = imageHeight;
        }
        helper.setText(R.id.hh_cons_header_image_name_text, item.mTitle);

        // A nonzero local resource marks a bundled-icon cell; a null or empty count label, or one
        // equal to the tap-open string, shows that string, and otherwise the model's label is
        // kept.
        if (item.mLocalImage != 0) {
            String TabStr = getContext().getString(R.string.hh_tap_open);

            boolean curTab = item.mNumberStr == null ||
                    TextUtils.isEmpty(item.mNumberStr) ||
                    item.mNumberStr.equalsIgnoreCase(TabStr);
            helper.setText(R.id.hh_cons_header_image_count_text,
                    curTab ? TabStr : item.mNumberStr);
            helper.setImageResource(R.id.hh_cons_header_imageView, item.mLocalImage);
            // Returning here means local-icon cells never call HHImageLoader.
            return;
        }
        helper.setText(R.id.hh_cons_header_image_count_text, item.mNumberStr);
        ImageView imageView = helper.getView(R.id.hh_cons_header_imageView);
        // hh_loading_icon is the placeholder; firstImage stays null when the model was built
        // without images.
        HHImageLoader.INSTANCE.commonLoad(item.firstImage, imageView, R.drawable.hh_loading_icon);

    }
}
