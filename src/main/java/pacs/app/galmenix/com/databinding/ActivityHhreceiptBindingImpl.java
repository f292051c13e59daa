/*
 * Keeps the receipt form and an HHReceiptViewModel in sync both ways. Four text watchers push
 * typed text into the model's observable fields, while a change to those fields or a new view
 * model sets a dirty bit and requests a rebind. executeBindings then clears the bit, re-registers
 * the four fields, copies their values into the edits and sets the submit listener. Every path
 * shares the one bit in mDirtyFlags, so any change redraws all views.
 */
package pacs.app.galmenix.com.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.service.HHReceiptViewModel;

/**
 * Binds HHReceiptViewModel: the four form fields both ways and the submit click.
 */
public class ActivityHhreceiptBindingImpl extends ActivityHhreceiptBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root LinearLayout; slots 1 to 6 hold these views in
        // the order the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_edit, 2);
        sViewsWithIds.put(R.id.name_edit, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.address_edit, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHhreceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for the mapped ids into an array of seven slots, one per
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHhreceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per form field, matching registration
        // slots 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (Toolbar) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (Button) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // user input goes back into the view model
        this.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable e) {
                HHReceiptViewModel vm = mViewModel;
                // Writes back only when the text differs from the field as strings, so a setText
                // from a rebind, which fires this watcher, does not set the field again and loop.
                // String.valueOf turns a null field value into "null", so a null field and an edit
                // showing null count as equal and nothing is written. With no view model or no
                // field, typing is not recorded.
                if (vm != null && vm.titleField != null && !String.valueOf(e).equals(String.valueOf(vm.titleField.get()))) vm.titleField.set(String.valueOf(e));
            }
        });
        // user input goes back into the view model
        this.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable e) {
                HHReceiptViewModel vm = mViewModel;
                // Same guarded write-back as the title watcher, into nameField.
                if (vm != null && vm.nameField != null && !String.valueOf(e).equals(String.valueOf(vm.nameField.get()))) vm.nameField.set(String.valueOf(e));
            }
        });
        // user input goes back into the view model
        this.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable e) {
                HHReceiptViewModel vm = mViewModel;
                // Same guarded write-back, into phoneField.
                if (vm != null && vm.phoneField != null && !String.valueOf(e).equals(String.valueOf(vm.phoneField.get()))) vm.phoneField.set(String.valueOf(e));
            }
        });
        // user input goes back into the view model
        this.addressEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable e) {
                HHReceiptViewModel vm = mViewModel;
                // Same guarded write-back, into addressField.
                if (vm != null && vm.addressField != null && !String.valueOf(e).equals(String.valueOf(vm.addressField.get()))) vm.addressField.set(String.valueOf(e));
            }
        });
        // Forces a first bind at construction: with no view model yet, the edits get null text, no
        // field is observed and the submit button has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever used, whatever changed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending: a bit was set since executeBindings last cleared
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for another type; null is accepted and clears the
            // model.
            setViewModel((HHReceiptViewModel) variable);
            return true;
        }
        // False tells the caller this layout has no such variable.
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHReceiptViewModel viewModel) {
        // The reference is stored before the dirty bit, so the coming rebind reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings to apply the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any watched field changed: rebind all
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the framework a rebind is due; which field changed is not examined.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change arriving mid-pass sets the bit again
            // and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        HHReceiptViewModel vm = mViewModel;
        // Each slot now observes the current model's field and drops any old one; a null model
        // leaves all four unobserved.
        updateRegistration(0, vm == null ? null : vm.titleField);
        updateRegistration(1, vm == null ? null : vm.nameField);
        updateRegistration(2, vm == null ? null : vm.phoneField);
        updateRegistration(3, vm == null ? null : vm.addressField);
        // setText leaves the edit untouched when the text already matches, so a field update
        // caused by typing does not reset the edit.
        TextViewBindingAdapter.setText(this.titleEdit, vm == null || vm.titleField.get() == null ? null : String.valueOf(vm.titleField.get()));
        TextViewBindingAdapter.setText(this.nameEdit, vm == null || vm.nameField.get() == null ? null : String.valueOf(vm.nameField.get()));
        TextViewBindingAdapter.setText(this.phoneEdit, vm == null || vm.phoneField.get() == null ? null : String.valueOf(vm.phoneField.get()));
        TextViewBindingAdapter.setText(this.addressEdit, vm == null || vm.addressField.get() == null ? null : String.valueOf(vm.addressField.get()));
        // Read on every pass, so replacing the model swaps the handler and a null model removes
        // it.
        this.submitButton.setOnClickListener(vm == null ? null : vm.clickListener);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
