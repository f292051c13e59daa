/*
 * Data-binding state for the selection view: counts and base price are observable so the layout
 * follows their changes, while clickListener is a plain field read only when bindings run.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ImmunoSelectedViewModel extends BaseObservable {
    public ObservableInt selectedCount = new ObservableInt();
    public ObservableInt totalCount = new ObservableInt();
    public ObservableField basePrice = new ObservableField();
    public View.OnClickListener clickListener;
}
