/*
 * Data-binding holder for one labelled parameter with a unit, value and range. enabled is a plain
 * field that fires no change notification.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class HHDicomParamViewModel extends BaseObservable {
    public final ObservableField label = new ObservableField<>();
    public final ObservableField unit = new ObservableField<>();
    public final ObservableField value = new ObservableField<>();
    public final ObservableField range = new ObservableField<>();
    /**
     * Defaults to true. Changing it does not notify bound views.
     */
    public boolean enabled = true;
}
