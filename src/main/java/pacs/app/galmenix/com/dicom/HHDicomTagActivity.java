/*
 * Shows the bitmap that HHDicomRoute left in HHDicomConstants.tagBitmap beneath a drawing layer.
 * Buttons call undo on the layer and show or hide it.
 */
package pacs.app.galmenix.com.dicom;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.databinding.ActivityHhdicomTagBinding;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHDicomTagActivity extends HHActivity {
    private ActivityHhdicomTagBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhdicomTagBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        binding.image.setImageBitmap(HHDicomConstants.tagBitmap);
        // Drawing is switched on once here. The show and hide buttons change only the layer's
        // visibility, never this flag.
        binding.drawer.drawEnabled = true;
        binding.undo.setOnClickListener(this::onUndoClick);
        binding.paint.setOnClickListener(this::onShowClick);
        binding.tag.setOnClickListener(this::onHideClick);
    }

    private void onUndoClick(View v) {
        binding.drawer.undo();
    }

    private void onShowClick(View v) {
        binding.drawer.setVisibility(View.VISIBLE);
    }

    private void onHideClick(View v) {
        binding.drawer.setVisibility(View.GONE);
    }
}
