/*
 * Holds the bindable state of a header bar: title and subtitle text, texts for the left and right
 * buttons, and flags that show or hide its parts. The click listeners are plain fields assigned by
 * the caller and stay null until then.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class HHeaderViewModel extends BaseObservable {
    public final ObservableField title = new ObservableField();
    public final ObservableField subtitle = new ObservableField();
    public final ObservableBoolean showLeft = new ObservableBoolean();
    /**
     * Explicitly starts false, the same as the other flags' default.
     */
    public final ObservableBoolean showRight = new ObservableBoolean(false);
    public final ObservableBoolean showDivider = new ObservableBoolean();
    public final ObservableBoolean showTitle = new ObservableBoolean();

    public final ObservableBoolean showProgress = new ObservableBoolean();
    public final ObservableBoolean showLine = new ObservableBoolean();
    public final ObservableBoolean hideExpert = new ObservableBoolean(), hidePrice = new ObservableBoolean(), hideTips = new ObservableBoolean();

    public final ObservableField leftText = new ObservableField();
    public final ObservableField rightText = new ObservableField();

    public View.OnClickListener leftClickListener;

    public View.OnClickListener rightClickListener;

}
