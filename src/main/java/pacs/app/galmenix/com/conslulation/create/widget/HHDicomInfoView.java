/*
 * Shows the DICOM upload info form and keeps a column of time rows in step with the view model's
 * timeModels list. The add button asks the view model for a new time model and appends a row view
 * bound to it. A change to a row's deleteConfirmed property removes that row's view and model at
 * the same index. Removal relies on child i of timeLayout matching entry i of timeModels.
 * bindViewModel must run before the add button is used, because the handlers read viewModel.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;
import pacs.app.galmenix.com.databinding.HhSelectDicomUploadInfoBinding;

public class HHDicomInfoView extends FrameLayout {
    private HhSelectDicomUploadInfoBinding binding;
    /**
     * Null until bindViewModel assigns it; the add and remove paths dereference it.
     */
    HHDicomInfoViewModel viewModel;
    private final Context context;

    public HHDicomInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_select_dicom_upload_info, this, false);
        addView(binding.getRoot());

        binding.timeNumber.addMore.setOnClickListener((v) -> onAddClick(v));
    }

    private void onAddClick(View view) {
        addNewTime();
    }

    private void addNewTime() {
        // When canAddNewTime refuses, no model and no row are added.
        if (viewModel.canAddNewTime()) {
            final HHDicomTimeViewModel timeViewModel = viewModel.addNewTimeModel();
            addTimeView(timeViewModel);
        }
    }

    /**
     * 增加时间
     *
     * @param timeViewModel
     */
    private void addTimeView(HHDicomTimeViewModel timeViewModel) {
        View timeView = LayoutInflater.from(context).inflate(R.layout.hh_select_dicom_time_item, binding.timeNumber.timeLayout, false);
        HHDicomTimeNumberView dicomTimeView = timeView.findViewById(R.id.time_view);
        // Any change of deleteConfirmed triggers removal. The callback holds both this view and
        // the time model it belongs to.
        timeViewModel.deleteConfirmed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                delegateRemoveTime(HHDicomInfoView.this, timeViewModel);
            }
        });
        dicomTimeView.bindViewModel(timeViewModel);
        // The row is appended at the end, so index-based removal assumes its model also sits at
        // the end of timeModels.
        binding.timeNumber.timeLayout.addView(timeView);
    }

    static void delegateRemoveTime(HHDicomInfoView dicomInfoView, HHDicomTimeViewModel timeViewModel) {
        dicomInfoView.removeTimeView(timeViewModel);
    }

    private void loadTimes() {
        // Rows are built only while the layout is empty, so a second bindViewModel does not add
        // them again.
        if (binding.timeNumber.timeLayout.getChildCount() == 0) {
            viewModel.checkEmptyTime();
            for (HHDicomTimeViewModel timeViewModel : viewModel.timeModels) {
                addTimeView(timeViewModel);
            }
        }
    }

    private void removeTimeView(HHDicomTimeViewModel timeViewModel) {
        // When canDelTime is false, the row and its model both stay.
        if (viewModel.canDelTime()) {
            int index = viewModel.timeModels.indexOf(timeViewModel);
            // The view goes first and the model second, so that both use the index taken before
            // either list shrinks.
            binding.timeNumber.timeLayout.removeViewAt(index);
            viewModel.timeModels.remove(index);
        }
    }

    public void bindViewModel(HHDicomInfoViewModel dicomInfoViewModel) {
        viewModel = dicomInfoViewModel;
        binding.setViewModel(dicomInfoViewModel);
        loadTimes();
    }
}
