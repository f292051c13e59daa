/*
 * Inflates the patient-info layout through data binding and adds its root as this frame's child.
 * bindViewModel gives an HHPatientInfoViewModel to the layout's patientViewModel variable, and the
 * bound fields then reflect it.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;
import pacs.app.galmenix.com.databinding.HhCreatePatientInfoBinding;

public class HHPatientInfoView extends FrameLayout {

    HhCreatePatientInfoBinding binding;

    public HHPatientInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_patient_info, this, false);
        addView(binding.getRoot());
    }

    /**
     * The layout names its variable patientViewModel, so setPatientViewModel is the setter used
     * here.
     */
    public void bindViewModel(HHPatientInfoViewModel viewModel) {
        binding.setPatientViewModel(viewModel);
    }
}
