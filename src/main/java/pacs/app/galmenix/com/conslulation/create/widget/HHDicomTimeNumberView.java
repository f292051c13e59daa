/*
 * One time row of the DICOM form. Tapping the time area opens a date picker capped at today, and
 * the picked date is written into the view model's displayTime. A long press asks the view model
 * to show its delete prompt. bindViewModel shows or hides the number field according to
 * needDicomNumber, and registers callbacks. A showError change paints the missing time or number
 * frame red. Any edit to displayTime or number resets that frame to gray. The click handlers read
 * viewModel, so they depend on bindViewModel having run.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import java.util.Calendar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;
import pacs.app.galmenix.com.databinding.HhDicomTimeNumberBinding;

public class HHDicomTimeNumberView extends FrameLayout {

    HhDicomTimeNumberBinding binding;
    HHDicomTimeViewModel viewModel;

    private final Context context;

    public HHDicomTimeNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_dicom_time_number, this, false);
        addView(binding.getRoot());

        binding.timeLayout.setOnClickListener((v) -> onDateClick(v));
        binding.timeLayout.setOnLongClickListener((v) -> onLongClick(v));
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    private boolean onLongClick(View v) {
        deleteAlert();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    private void deleteAlert() {
        viewModel.delAlert(context);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker month is 0-based, so 0 shows as "1". There is no zero padding. The view
        // model takes the date, and the binding shows it.
        viewModel.displayTime.set(year + "-" + (month + 1) + "-" + dayOfMonth);
    }

    private void showDatePicker() {
        // The picker opens on the view model's selected date; a theme id of 0 gives the context's
        // default dialog theme.
        Calendar c = viewModel.getSelectCalendar();
        DatePickerDialog dialog = new DatePickerDialog(context, 0, (view, year, month, dayOfMonth) -> {
            onDateSet(view, year, month, dayOfMonth);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Capping at the current time keeps future dates out of the picker.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void bindViewModel(HHDicomTimeViewModel timeViewModel) {
        // When the number is not needed, the field is hidden and its hint is left unset.
        if (timeViewModel.needDicomNumber()) {
            binding.numberEdit.setVisibility(VISIBLE);
            binding.numberEdit.setHint(timeViewModel.dicomNumberHint);
        } else {
            binding.numberEdit.setVisibility(GONE);
        }
        binding.setViewModel(timeViewModel);

        // Errors are recomputed from haveTime and haveNumber. For example, a date with an empty
        // number gives a gray time frame and a red number frame.
        timeViewModel.showError.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateBackgrounds(HHDicomTimeNumberView.this, !timeViewModel.haveTime(), !timeViewModel.haveNumber());
            }
        });

        timeViewModel.displayTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A new date clears a red time frame without rechecking anything else.
                binding.timeLayout.setBackgroundResource(R.drawable.hh_gray_line_bg);
            }
        });

        timeViewModel.number.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.numberEdit.setBackgroundResource(R.drawable.hh_gray_line_bg);
            }
        });
        // Assigned after the callbacks are added. Each call registers a fresh set of callbacks on
        // the given view model.
        viewModel = timeViewModel;
    }

    /**
     * Only forwards to setLineBackgrounds for the anonymous callback above.
     */
    static void updateBackgrounds(HHDicomTimeNumberView dicomTimeNumberView, boolean showTimeError, boolean showNumberError) {
        dicomTimeNumberView.setLineBackgrounds(showTimeError, showNumberError);
    }

    /**
     * Each flag picks its own frame: true paints it red and false paints it gray, independently of
     * the other frame.
     */
    private void setLineBackgrounds(boolean showTimeError, boolean showNumberError) {
        if (showTimeError) {
            binding.timeLayout.setBackgroundResource(R.drawable.hh_red_line_bg);
        } else {
            binding.timeLayout.setBackgroundResource(R.drawable.hh_gray_line_bg);
        }
        if (showNumberError) {
            binding.numberEdit.setBackgroundResource(R.drawable.hh_red_line_bg);
        } else {
            binding.numberEdit.setBackgroundResource(R.drawable.hh_gray_line_bg);
        }
    }
}
