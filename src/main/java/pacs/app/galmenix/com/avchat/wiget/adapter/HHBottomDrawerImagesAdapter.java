/*
 * Binds each case image to a square tile sized so that about three and a half tiles span the
 * screen width. The tile's picture is chosen by the item's kind in a fixed priority: PDF, dicom
 * (or a meter item whose name marks it as dicom), meter, isBingLi, video, then a plain image. The
 * last two load over the network through HHImageLoader with a loading placeholder.
 */
package pacs.app.galmenix.com.avchat.wiget.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.utils.HHImageLoader;

public class HHBottomDrawerImagesAdapter extends BaseQuickAdapter<HHCaseImageModel, BaseViewHolder> {
    /**
     * Zero means the size is not yet computed; the first bind computes it and every later bind
     * reuses it.
     */
    private int imageSize = 0;

    public HHBottomDrawerImagesAdapter(ArrayList<HHCaseImageModel> data) {
        super(R.layout.hh_bottom_drawer_item_images_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHCaseImageModel orgImage) {
        // For example, a 1080 px wide screen at density 3 gives 45 dp = 135 px, so (1080 − 135) /
        // 3.5 = 270 px per side.
        if (imageSize == 0) {
            imageSize = (int) ((QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(
                    getContext(), 45)) / 3.5);
        }
        QMUIRadiusImageView image = helper.getView(R.id.image);
        TextView hint = helper.getView(R.id.hint);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        FrameLayout.LayoutParams hintparams = (FrameLayout.LayoutParams) hint.getLayoutParams();
        // The hint is resized only when the image has layout params, and its width follows the
        // image so that the PDF caption lines up under the tile.
        if (params != null) {
            params.height = imageSize;
            params.width = imageSize;
            hintparams.width = imageSize;
        }

        // Both visibilities are set on every bind because recycled tiles would otherwise keep the
        // state of the previous item.
        helper.setVisible(R.id.video_icon, orgImage.isVideo());
        helper.setVisible(R.id.hint, orgImage.isPdf());
        // Only PDFs show the hint text, taken from imagedesc; every other kind gets an icon or a
        // loaded picture instead.
        if(orgImage.isPdf()) {
            helper.setImageResource(R.id.image, R.drawable.hh_icon_pdf);
            helper.setText(R.id.hint, orgImage.imagedesc);
        } else if (orgImage.isDicom || (orgImage.isMeter && orgImage.nameContainDicom))
            helper.setImageResource(R.id.image, R.drawable.hh_consulation_dicom_icon);
        else if (orgImage.isMeter)
            helper.setImageResource(R.id.image, R.drawable.hh_meter_icon);
        else if (orgImage.isBingLi)
            helper.setImageResource(R.id.image, R.drawable.hh_icon_bingli);
        else if (orgImage.isVideo()) {
            // first frame of the video as thumbnail
            HHImageLoader.INSTANCE.commonLoad(orgImage.getOrgUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg", image, R.drawable.hh_loading_icon);
        } else
            HHImageLoader.INSTANCE.commonLoad(orgImage.getOrgUrl(), image, R.drawable.hh_loading_icon);
    }
}
