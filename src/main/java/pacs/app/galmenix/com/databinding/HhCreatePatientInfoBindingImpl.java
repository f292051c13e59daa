/*
 * Mirrors an HHPatientInfoViewModel onto the patient inputs: label and hint text, name and age,
 * the two sex radio buttons, the visibility of the sex row and the radio click handlers. Only name
 * and age flow back, through text watchers set in the constructor; the checked state of male and
 * female is only written from the model, and the click listeners come from the model. Every model
 * change sets the one dirty bit, so executeBindings re-registers all seven observables and
 * rewrites every view.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;

/**
 * Binds patientViewModel to the patient inputs; the edits write back into name and age.
 */
public class HhCreatePatientInfoBindingImpl extends HhCreatePatientInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold these views and slot 0 the root LinearLayout, hence the array size of
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_label, 1);
        sViewsWithIds.put(R.id.name_edit, 2);
        sViewsWithIds.put(R.id.age_edit, 3);
        sViewsWithIds.put(R.id.sex_layout, 4);
        sViewsWithIds.put(R.id.male, 5);
        sViewsWithIds.put(R.id.female, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhCreatePatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HhCreatePatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match the seven observables registered in executeBindings, ids 0 to 6;
        // the base class keeps the six views.
        super(bindingComponent, root, 7,
                (TextView) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (LinearLayout) bindings[4],
                (RadioButton) bindings[5],
                (RadioButton) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each text change copies the edit text into name or age; without a model the change stays
        // in the view only. The model write triggers a rebind that sets the same text back, and
        // setText skips it as unchanged.
        TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, () -> {
            if (mPatientViewModel != null) mPatientViewModel.name.set(TextViewBindingAdapter.getTextString(nameEdit));
        });
        TextViewBindingAdapter.setTextWatcher(ageEdit, null, null, null, () -> {
            if (mPatientViewModel != null) mPatientViewModel.age.set(TextViewBindingAdapter.getTextString(ageEdit));
        });
        setRootTag(root);
        // The first pass fills the views; until a model is set they get the null-model values.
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.patientViewModel == variableId) {
            setPatientViewModel((HHPatientInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPatientViewModel(@Nullable HHPatientInfoViewModel model) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mPatientViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.patientViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All seven observables map to the same bit, so localFieldId and fieldId are not
        // consulted.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change during the pass schedules another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        HHPatientInfoViewModel vm = mPatientViewModel;
        // Re-registering on each pass moves the listeners to the current model's observables; with
        // vm null every slot is released.
        updateRegistration(0, vm == null ? null : vm.nameLabel);
        updateRegistration(1, vm == null ? null : vm.nameHint);
        updateRegistration(2, vm == null ? null : vm.name);
        updateRegistration(3, vm == null ? null : vm.age);
        updateRegistration(4, vm == null ? null : vm.male);
        updateRegistration(5, vm == null ? null : vm.female);
        updateRegistration(6, vm == null ? null : vm.sexVisible);
        TextViewBindingAdapter.setText(nameLabel, vm == null ? null : vm.nameLabel.get());
        // The hint comes from nameHint, separate from the name text itself.
        nameEdit.setHint(vm == null ? null : vm.nameHint.get());
        TextViewBindingAdapter.setText(nameEdit, vm == null ? null : vm.name.get());
        TextViewBindingAdapter.setText(ageEdit, vm == null ? null : vm.age.get());
        // The two buttons are set from separate observables, so the model alone decides whether
        // both, one or none are checked; with no model both are unchecked.
        CompoundButtonBindingAdapter.setChecked(male, vm != null && vm.male.get());
        CompoundButtonBindingAdapter.setChecked(female, vm != null && vm.female.get());
        // Worked cases: vm null gives VISIBLE, sexVisible true gives VISIBLE, sexVisible false
        // gives GONE.
        sexLayout.setVisibility(vm == null || vm.sexVisible.get() ? View.VISIBLE : View.GONE);
        // Reassigned on each pass, so a new model's listeners replace the old ones; with no model
        // both buttons lose their listeners.
        male.setOnClickListener(vm == null ? null : vm.maleClickListener);
        female.setOnClickListener(vm == null ? null : vm.femaleClickListener);
    }
}
