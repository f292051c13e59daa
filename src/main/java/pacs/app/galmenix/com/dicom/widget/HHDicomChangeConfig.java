package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import pacs.app.galmenix.com.databinding.HhDicomEditWcBinding;
import pacs.app.galmenix.com.dicom.HHDicomWL;

/**
 * Dialog content for typing the window width and level, starting at the current values.
 */
public class HHDicomChangeConfig {
    private final HhDicomEditWcBinding binding;
    private final HHDicomWL current;

    public HHDicomChangeConfig(Context context, HHDicomWL current) {
        this.current = current;
        binding = HhDicomEditWcBinding.inflate(LayoutInflater.from(context));
        binding.editWw.setText(String.valueOf(current.windowWidth));
        binding.editWl.setText(String.valueOf(current.windowLevel));
    }

    public View getView() {
        return binding.getRoot();
    }

    /** The typed window width and level; an item that is not a number keeps its value, the width is at least 1. */
    public HHDicomWL getInputConfig() {
        return new HHDicomWL(Math.max(1, number(binding.editWw.getText().toString(), current.windowWidth)),
                number(binding.editWl.getText().toString(), current.windowLevel));
    }

    private static int number(String text, int def) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
