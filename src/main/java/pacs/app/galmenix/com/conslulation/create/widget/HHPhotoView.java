/*
 * Photo-only entry view. It binds HHPhotoViewModel into its layout, shows the demo strip or hides
 * it, and feeds the nested thumbnail view. It also picks the select-image drawable from the
 * model's ongoing flag.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel;
import pacs.app.galmenix.com.databinding.HhCreatePhotoBinding;

public class HHPhotoView extends FrameLayout {
    HhCreatePhotoBinding binding;
    public HHPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_photo, this, false);
        addView(binding.getRoot());
    }

    public void bindViewModel(HHPhotoViewModel viewModel){
        binding.setViewModel(viewModel);
        if(viewModel.haveDemo()){
            binding.demoView.bindViewModel(viewModel.demoImages);
        }else{
            binding.demoView.setVisibility(GONE);
        }
        binding.thumbnailView.bindViewModel(viewModel.thumbnailViewModel);
        // The flag is read once per bind. A later change to ongoing only updates the icon if
        // bindViewModel is called again.
        if(viewModel.ongoing){
            binding.selectImage.setImageResource(R.drawable.hh_select_image_disable);
        }else{
            binding.selectImage.setImageResource(R.drawable.hh_select_image_bg);
        }
    }
}
