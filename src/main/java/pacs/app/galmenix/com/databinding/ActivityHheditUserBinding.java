/*
 * Declares the typed view fields and the view-model slot for the activity_hhedit_user layout. Its
 * static factories inflate or bind that layout through the data binding library and cast the
 * result to this type. The three-argument inflate, the one-argument inflate and bind(View) pass
 * the default binding component to the deprecated overloads that do the work. A concrete subclass
 * implements setViewModel and writes mViewModel, which getViewModel only reads.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHEditViewModel;

public abstract class ActivityHheditUserBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; the subclass reads it in its inverse text listeners and on
     * every rebind.
     */
    protected HHEditViewModel mViewModel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final EditText primaryInput;

    @NonNull
    public final EditText secondaryInput;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final HhSystemBindToolbarLayoutBinding toolbar;

    @NonNull
    public final EditText tertiaryInput;

    /**
     * Constructor parameters map to fields by position, not by name: department becomes
     * primaryInput, introduction becomes secondaryInput and speciality becomes tertiaryInput.
     * _localFieldCount is the number of observable slots the base class tracks.
     */
    protected ActivityHheditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button button, EditText department, EditText introduction, LinearLayout mainLayout,
                                        EditText speciality, HhSystemBindToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
        this.primaryInput = department;
        this.secondaryInput = introduction;
        this.mainLayout = mainLayout;
        this.tertiaryInput = speciality;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable HHEditViewModel viewModel);

    @Nullable
    public HHEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHheditUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding the library builds for R.layout.activity_hhedit_user; root and
        // attachToRoot behave as they do in LayoutInflater.inflate.
        return (ActivityHheditUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hhedit_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHheditUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hhedit_user, null, false, component);
    }

    @Deprecated
    public static ActivityHheditUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityHheditUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_hhedit_user);
    }
}
