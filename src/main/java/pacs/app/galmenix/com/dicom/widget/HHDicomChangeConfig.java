package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import pacs.app.galmenix.com.databinding.HhDicomEditWcBinding;
import pacs.app.galmenix.com.dicom.HHDicomWL;

/**
 * 手动输入窗宽窗位的对话框内容，初始为当前值。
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

    /** 输入的窗宽窗位；不是数字的一项保留原值，窗宽至少为 1。 */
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
