/*
 * Keeps three text inputs of a pathology form in step with the serialNumber, part and count
 * observables of an HHBingliViewModel, in both directions. Text watchers set up in the constructor
 * push each edit into the model. A change to any model observable reaches onFieldChange, which
 * marks the binding dirty, and the next executeBindings pass re-registers the observables and
 * copies their values into the edits. setViewModel, invalidateAll and onFieldChange all set the
 * same single dirty bit, so every pass rewrites all three fields.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHBingliViewModel;

/**
 * Binds the pathology number, part and slide count of viewModel both ways.
 */
public class HhCreatePathologyInfoBindingImpl extends HhCreatePathologyInfoBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the array
        // needs four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serial_number_edit, 1);
        sViewsWithIds.put(R.id.part_edit, 2);
        sViewsWithIds.put(R.id.count_edit, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText serialNumberEdit;
    @NonNull
    private final EditText partEdit;
    @NonNull
    private final EditText countEdit;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhCreatePathologyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HhCreatePathologyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields give listener slots 0 to 2, which executeBindings fills with
        // serialNumber, part and count; each id passed to updateRegistration must stay below this
        // count.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serialNumberEdit = (EditText) bindings[1];
        this.partEdit = (EditText) bindings[2];
        this.countEdit = (EditText) bindings[3];
        // Runs on every text change and writes the current text into the model; with no model yet
        // the edit stays in the view only. The write notifies the binding, and the next pass sets
        // the same text back, which setText leaves alone as unchanged, so the round trip stops
        // there.
        TextViewBindingAdapter.setTextWatcher(serialNumberEdit, null, null, null, () -> {
            if (viewModel != null) viewModel.serialNumber.set(TextViewBindingAdapter.getTextString(serialNumberEdit));
        });
        TextViewBindingAdapter.setTextWatcher(partEdit, null, null, null, () -> {
            if (viewModel != null) viewModel.part.set(TextViewBindingAdapter.getTextString(partEdit));
        });
        TextViewBindingAdapter.setTextWatcher(countEdit, null, null, null, () -> {
            if (viewModel != null) viewModel.count.set(TextViewBindingAdapter.getTextString(countEdit));
        });
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which fills the edits, or empties them
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: with one bit in use, 1 is the full set, and it replaces the
            // all-ones starting value.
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
            setViewModel((HHBingliViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHBingliViewModel model) {
        this.viewModel = model;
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
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets the bit again and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing changed since the last pass, e.g. a second call right after one that already
        // ran.
        if (dirtyFlags == 0) return;
        HHBingliViewModel vm = viewModel;
        // Passing null releases whatever observable held that slot, so a replaced model no longer
        // triggers rebinds here.
        updateRegistration(0, vm == null ? null : vm.serialNumber);
        updateRegistration(1, vm == null ? null : vm.part);
        updateRegistration(2, vm == null ? null : vm.count);
        // With no model each edit is set to null text, i.e. emptied.
        TextViewBindingAdapter.setText(serialNumberEdit, vm == null ? null : (CharSequence) vm.serialNumber.get());
        TextViewBindingAdapter.setText(partEdit, vm == null ? null : (CharSequence) vm.part.get());
        TextViewBindingAdapter.setText(countEdit, vm == null ? null : (CharSequence) vm.count.get());
    }
}
