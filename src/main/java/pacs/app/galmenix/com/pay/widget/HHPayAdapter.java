/*
 * Shows one payment-way row per string, passing each string to Glide as the image source for that
 * row's pay_icon view.
 */
package pacs.app.galmenix.com.pay.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.utils.HImageUtils;

class HHPayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    HHPayAdapter(List<String> data) {
        super(R.layout.hh_pay_way_item_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.pay_icon);
        // Glide is bound to the icon's context, and fitCenter scales the whole image to fit inside
        // the view.
        Glide.with(imageView.getContext()).load(item)
                .apply(HImageUtils.getImageLoadOptions().fitCenter())
                .into(imageView);
    }
}
