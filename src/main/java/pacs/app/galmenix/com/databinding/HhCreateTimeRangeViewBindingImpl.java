/*
 * Shows an HHTimeRangeVM's date, begin and end strings and gives each text view the model's
 * matching click listener. Nothing flows back from the views here: the listeners belong to the
 * model, and any change they make to its observables returns through onFieldChange. One dirty bit
 * covers every source. A new model, or a change to any of the three texts, therefore triggers a
 * pass that rewrites all three texts and all three listeners.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;

/**
 * Shows the chosen date and times of viewModel; a tap opens its picker.
 */
public class HhCreateTimeRangeViewBindingImpl extends HhCreateTimeRangeViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for mapBindings; with slot 0 for the root, they give the array size of 4
        // and the constructor's casts of slots 1 to 3.
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.begin_text, 2);
        sViewsWithIds.put(R.id.end_text, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhCreateTimeRangeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HhCreateTimeRangeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the one bit in use and schedules the first
        // pass, which finds no model yet and clears the texts and listeners.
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
            setViewModel((HHTimeRangeVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHTimeRangeVM model) {
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores which observable changed, since executeBindings reads them all, and returns true
        // so that the base schedules a rebind.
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
        HHTimeRangeVM vm = mViewModel;
        // Slots 0 to 2 match the local field count of 3. Re-registering on each pass moves the
        // listeners to a newly set model, and null releases the old ones.
        updateRegistration(0, vm == null ? null : vm.dateText);
        updateRegistration(1, vm == null ? null : vm.beginText);
        updateRegistration(2, vm == null ? null : vm.endText);
        TextViewBindingAdapter.setText(dateText, vm == null ? null : (CharSequence) vm.dateText.get());
        TextViewBindingAdapter.setText(beginText, vm == null ? null : (CharSequence) vm.beginText.get());
        TextViewBindingAdapter.setText(endText, vm == null ? null : (CharSequence) vm.endText.get());
        dateText.setOnClickListener(vm == null ? null : vm.dateClickListener);
        beginText.setOnClickListener(vm == null ? null : vm.beginClickListener);
        endText.setOnClickListener(vm == null ? null : vm.endClickListener);
    }
}
