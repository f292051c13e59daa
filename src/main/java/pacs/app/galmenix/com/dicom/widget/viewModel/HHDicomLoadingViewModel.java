/*
 * Data-binding holder for a loading indicator: two untyped text fields and an integer progress
 * value.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class HHDicomLoadingViewModel extends BaseObservable {
    public final ObservableField text = new ObservableField<>();
    public final ObservableField hint = new ObservableField<>();
    public final ObservableInt progress = new ObservableInt();
}
