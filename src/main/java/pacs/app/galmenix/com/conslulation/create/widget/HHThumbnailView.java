/*
 * Shows up to three preview images, for the top, center and bottom slots of a thumbnail view
 * model, using Glide. They are reloaded whenever items are inserted into, moved within or removed
 * from the model's image list. Each reload calls update() on the model and then loadImages. When
 * haveImages is false nothing is requested, so the image views keep what they last showed. Each
 * bindViewModel call adds a further callback to the list.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;
import pacs.app.galmenix.com.databinding.HhThumbnailViewBinding;

public class HHThumbnailView extends FrameLayout {

    HhThumbnailViewBinding binding;

    public HHThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_thumbnail_view, this, false);
        addView(binding.getRoot());
    }

    /**
     * Each slot makes a full request plus a thumbnail request for the same URL, sized 200 by 200
     * with no disk cache. The thumbnail shows until the full center-cropped image arrives, and the
     * placeholder shows before either. Slots map as top to binding.top, center to thumbnail2 and
     * bottom to thumbnail1.
     */
    private void loadImages(HHThumbnailViewModel viewModel) {
        if (viewModel.haveImages()) {
            RequestOptions options = new RequestOptions().override(200, 200).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(binding.top.getContext())
                    .load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.top))
                    .thumbnail(Glide.with(binding.top.getContext()).load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.top)).apply(options))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon))
                    .into(binding.top);
            Glide.with(binding.thumbnail2.getContext())
                    .load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.center))
                    .thumbnail(Glide.with(binding.thumbnail2.getContext()).load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.center)).apply(options))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon))
                    .into(binding.thumbnail2);
            Glide.with(binding.thumbnail1.getContext())
                    .load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.bottom))
                    .thumbnail(Glide.with(binding.thumbnail1.getContext()).load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.bottom)).apply(options))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon))
                    .into(binding.thumbnail1);
        }
    }

    /**
     * update() runs before loadImages, so any state it derives from the list is in place before
     * getImageUrl is read.
     */
    private void updateAndLoad(HHThumbnailViewModel viewModel) {
        viewModel.update();
        loadImages(viewModel);
    }

    /**
     * Images present at bind time load at once. Later list changes reach loadImages only through
     * the callback below.
     */
    public void bindViewModel(HHThumbnailViewModel viewModel) {
        binding.setViewModel(viewModel);
        loadImages(viewModel);
        // Reload the thumbnails whenever images are added, moved or removed
        viewModel.images.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HHCaseImageModel>>() {
            // onChanged and onItemRangeChanged do nothing. An in-place item change or a whole-list
            // change notice therefore leaves the thumbnails as they were.
            @Override
            public void onChanged(ObservableList<HHCaseImageModel> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<HHCaseImageModel> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<HHCaseImageModel> sender, int positionStart, int itemCount) {
                updateAndLoad(viewModel);
            }

            @Override
            public void onItemRangeMoved(ObservableList<HHCaseImageModel> sender, int fromPosition, int toPosition, int itemCount) {
                updateAndLoad(viewModel);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<HHCaseImageModel> sender, int positionStart, int itemCount) {
                updateAndLoad(viewModel);
            }
        });
    }
}
