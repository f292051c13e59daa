/*
 * Data-binding holder of four untyped observable fields that a layout can bind to. Nothing here
 * reads or writes them.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class HHDicomInfoAllParamViewModel extends BaseObservable {
    public final ObservableField name = new ObservableField<>();
    public final ObservableField description = new ObservableField<>();
    public final ObservableField detail = new ObservableField<>();
    public final ObservableField extra = new ObservableField<>();
}
