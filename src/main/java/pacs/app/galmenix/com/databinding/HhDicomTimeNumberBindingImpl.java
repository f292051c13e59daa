/*
 * Copies an HHDicomTimeViewModel's display time into a text view and its number into an edit
 * field, and writes each edit of the field back into number. Construction maps the views, installs
 * the text watcher and schedules a first pass. After that, a new model or a change in either
 * observable sets the single dirty bit and requests a rebind. executeBindings takes and clears the
 * flags under the lock, moves the observable listeners onto the current model and rewrites both
 * views.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;

/**
 * Shows the date of viewModel; the number edit writes back into number.
 */
public class HhDicomTimeNumberBindingImpl extends HhDicomTimeNumberBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_layout, 1);
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.number_edit, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhDicomTimeNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HhDicomTimeNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (EditText) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Typing sets number, which calls onFieldChange and a rebind that writes number back into
        // the field. TextViewBindingAdapter.setText leaves the field alone when the text is equal,
        // so the loop ends after one pass and the cursor stays put.
        TextViewBindingAdapter.setTextWatcher(numberEdit, null, null, null, () -> {
            if (mViewModel != null) mViewModel.number.set(TextViewBindingAdapter.getTextString(numberEdit));
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HHDicomTimeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHDicomTimeViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        HHDicomTimeViewModel vm = mViewModel;
        // Slots 0 and 1 match the local field count of 2. A null model releases both listeners,
        // and each later model's observables take their place.
        updateRegistration(0, vm == null ? null : vm.displayTime);
        updateRegistration(1, vm == null ? null : vm.number);
        TextViewBindingAdapter.setText(timeText, vm == null ? null : (CharSequence) vm.displayTime.get());
        TextViewBindingAdapter.setText(numberEdit, vm == null ? null : (CharSequence) vm.number.get());
    }
}
