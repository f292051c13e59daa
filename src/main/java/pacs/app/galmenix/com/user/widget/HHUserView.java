/*
 * Shows the user header by inflating its layout binding into itself in the constructor and filling
 * it from an HHUserViewModel in bindModel, which can be called again to refresh.
 */
package pacs.app.galmenix.com.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import pacs.app.galmenix.com.databinding.HhUserHeaderLayoutBinding;
import pacs.app.galmenix.com.user.viewModel.HHUserViewModel;

/**
 * Header of the "Me" screen: avatar, name, department and title, and hospital; a tap opens profile editing.
 */
public class HHUserView extends FrameLayout {
    private final HhUserHeaderLayoutBinding binding;

    public HHUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attach true makes the inflated layout a child of this FrameLayout.
        binding = HhUserHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bindModel(HHUserViewModel model) {
        binding.name.setText(model.name);
        // departmentTitle and hospital are read through get() and cast, so they must hold text or
        // null, or the cast throws.
        binding.depart.setText((CharSequence) model.departmentTitle.get());
        binding.hospital.setText((CharSequence) model.hospital.get());
        // A null or empty photoUrl skips the load, so the avatar keeps whatever it showed before.
        if (!TextUtils.isEmpty(model.photoUrl)) Glide.with(getContext()).load(model.photoUrl).into(binding.avatar);
        setOnClickListener(model.editClick);
    }
}
