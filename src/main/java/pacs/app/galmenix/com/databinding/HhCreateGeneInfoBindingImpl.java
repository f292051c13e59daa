/*
 * Keeps an inflated gene test form and an HHGeneViewModel in step in both directions. Text
 * watchers set up once in the constructor push edits from the four EditTexts into the model's
 * matching observable fields. In the other direction, executeBindings reads every registered
 * observable of the model and writes texts, checked states, tips and click listeners to the views.
 * Any model change, whether a new model or a field change, only sets bit 0 of mDirtyFlags and
 * requests a rebind, and the pending pass then clears the flags under the lock and redraws the
 * whole form.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;

/**
 * Binds the gene test inputs of viewModel both ways.
 */
public class HhCreateGeneInfoBindingImpl extends HhCreateGeneInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array mapBindings fills. Slot 0 is the root, so
        // the ten views take slots 1 to 10, and the constructor casts them by these indices;
        // changing an index here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serial_region_edit, 1);
        sViewsWithIds.put(R.id.slice_serial_edit, 2);
        sViewsWithIds.put(R.id.blood_serial_edit, 3);
        sViewsWithIds.put(R.id.organ_region_edit, 4);
        sViewsWithIds.put(R.id.paraffin_check, 5);
        sViewsWithIds.put(R.id.paraffin_section_check, 6);
        sViewsWithIds.put(R.id.puncture_check, 7);
        sViewsWithIds.put(R.id.paraffin_section_tip, 8);
        sViewsWithIds.put(R.id.puncture_tip, 9);
        sViewsWithIds.put(R.id.blood_tip, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText serialRegionEdit;
    @NonNull
    private final EditText sliceSerialEdit;
    @NonNull
    private final EditText bloodSerialEdit;
    @NonNull
    private final EditText organRegionEdit;
    @NonNull
    private final CheckBox paraffinCheck;
    @NonNull
    private final CheckBox paraffinSectionCheck;
    @NonNull
    private final CheckBox punctureCheck;
    @NonNull
    private final TextView paraffinSectionTip;
    @NonNull
    private final TextView punctureTip;
    @NonNull
    private final TextView bloodTip;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 11 is the size of the bindings array: the root plus the ten views listed in sViewsWithIds.
     */
    public HhCreateGeneInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HhCreateGeneInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable slots, matching the registrations at indices 0 to 9
        // in executeBindings, so registering another field means raising this count.
        super(bindingComponent, root, 10);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serialRegionEdit = (EditText) bindings[1];
        this.sliceSerialEdit = (EditText) bindings[2];
        this.bloodSerialEdit = (EditText) bindings[3];
        this.organRegionEdit = (EditText) bindings[4];
        this.paraffinCheck = (CheckBox) bindings[5];
        this.paraffinSectionCheck = (CheckBox) bindings[6];
        this.punctureCheck = (CheckBox) bindings[7];
        this.paraffinSectionTip = (TextView) bindings[8];
        this.punctureTip = (TextView) bindings[9];
        this.bloodTip = (TextView) bindings[10];
        // Each watcher copies the whole text into the model after an edit; with no model set, the
        // edit stays in the view only. The field change that follows causes a rebind, and
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so the
        // write-back does not loop.
        TextViewBindingAdapter.setTextWatcher(serialRegionEdit, null, null, null, () -> {
            if (mViewModel != null) mViewModel.serialRegion.set(TextViewBindingAdapter.getTextString(serialRegionEdit));
        });
        TextViewBindingAdapter.setTextWatcher(sliceSerialEdit, null, null, null, () -> {
            if (mViewModel != null) mViewModel.sliceSerial.set(TextViewBindingAdapter.getTextString(sliceSerialEdit));
        });
        TextViewBindingAdapter.setTextWatcher(bloodSerialEdit, null, null, null, () -> {
            if (mViewModel != null) mViewModel.bloodSerial.set(TextViewBindingAdapter.getTextString(bloodSerialEdit));
        });
        TextViewBindingAdapter.setTextWatcher(organRegionEdit, null, null, null, () -> {
            if (mViewModel != null) mViewModel.organRegion.set(TextViewBindingAdapter.getTextString(organRegionEdit));
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which also replaces the all-ones start value with bit 0
            // alone.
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((HHGeneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHGeneViewModel model) {
        // The field is written before the flag and the rebind request so that the pending pass
        // reads the new model.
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
            // Which field changed is ignored, because every pass rebinds everything; returning
            // true lets the library schedule that pass.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives during the pass
            // sets them again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        HHGeneViewModel vm = mViewModel;
        // Registering again on each pass moves the listeners from a replaced model's fields to the
        // new one's; a null model clears every slot.
        updateRegistration(0, vm == null ? null : vm.serialRegion);
        updateRegistration(1, vm == null ? null : vm.sliceSerial);
        updateRegistration(2, vm == null ? null : vm.bloodSerial);
        updateRegistration(3, vm == null ? null : vm.organRegion);
        updateRegistration(4, vm == null ? null : vm.paraffinChecked);
        updateRegistration(5, vm == null ? null : vm.punctureChecked);
        updateRegistration(6, vm == null ? null : vm.paraffinSectionChecked);
        updateRegistration(7, vm == null ? null : vm.paraffinSectionTip);
        updateRegistration(8, vm == null ? null : vm.punctureTip);
        updateRegistration(9, vm == null ? null : vm.bloodTip);
        // With no model, the edits get null text and the checkboxes below are unchecked.
        TextViewBindingAdapter.setText(serialRegionEdit, vm == null ? null : vm.serialRegion.get());
        TextViewBindingAdapter.setText(sliceSerialEdit, vm == null ? null : vm.sliceSerial.get());
        TextViewBindingAdapter.setText(bloodSerialEdit, vm == null ? null : vm.bloodSerial.get());
        TextViewBindingAdapter.setText(organRegionEdit, vm == null ? null : vm.organRegion.get());
        CompoundButtonBindingAdapter.setChecked(paraffinCheck, vm != null && vm.paraffinChecked.get());
        CompoundButtonBindingAdapter.setChecked(paraffinSectionCheck, vm != null && vm.paraffinSectionChecked.get());
        CompoundButtonBindingAdapter.setChecked(punctureCheck, vm != null && vm.punctureChecked.get());
        // Listeners are plain fields of the model, not observables, so replacing one takes effect
        // only on a later pass; with no model they are removed.
        paraffinCheck.setOnClickListener(vm == null ? null : vm.paraffinClickListener);
        paraffinSectionCheck.setOnClickListener(vm == null ? null : vm.paraffinSectionClickListener);
        punctureCheck.setOnClickListener(vm == null ? null : vm.punctureClickListener);
        TextViewBindingAdapter.setText(paraffinSectionTip, vm == null ? null : vm.paraffinSectionTip.get());
        TextViewBindingAdapter.setText(punctureTip, vm == null ? null : vm.punctureTip.get());
        TextViewBindingAdapter.setText(bloodTip, vm == null ? null : vm.bloodTip.get());
    }
}
