/*
 * Keeps the confirm screen and an HHConfirmViewModel in step in both directions. Setting the view
 * model, or a change in one of its four observed fields, marks the binding dirty and asks for a
 * rebind. executeBindings then re-registers those fields, copies price, date, way and description
 * into the text views, and wires the date, tips and submit click listeners. In the other
 * direction, text watchers on price, way and description write edits back into the view model. A
 * watcher skips the write when the text already equals the stored value, so text set by the
 * binding itself is not written back.
 */
package pacs.app.galmenix.com.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.visit.HHConfirmViewModel;

/**
 * Binds HHConfirmViewModel: price, way and description both ways, the date shown and picked by a click, tips and submit clicks.
 */
public class ActivityHhvisitConfirmBindingImpl extends ActivityHhvisitConfirmBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root and
     * has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.way_text, 4);
        sViewsWithIds.put(R.id.description_text, 5);
        sViewsWithIds.put(R.id.tips_text, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHhvisitConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityHhvisitConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field slots are reserved for price, date, way and description, the observables
        // that executeBindings registers at slots 0 to 3.
        super(bindingComponent, root, 4
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // user input goes back into the view model
        this.priceText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable e) {
                // With no view model or a null price field, the edit is dropped. Values are
                // compared as strings, so when the binding has just set "120" and the watcher sees
                // "120", nothing is written and no further rebind starts.
                HHConfirmViewModel vm = mViewModel;
                if (vm != null && vm.price != null && !String.valueOf(e).equals(String.valueOf(vm.price.get()))) vm.price.set(String.valueOf(e));
            }
        });
        // user input goes back into the view model
        this.wayText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable e) {
                HHConfirmViewModel vm = mViewModel;
                // Same rule as price: only a string that differs from the current way value is
                // stored.
                if (vm != null && vm.way != null && !String.valueOf(e).equals(String.valueOf(vm.way.get()))) vm.way.set(String.valueOf(e));
            }
        });
        // user input goes back into the view model
        this.descriptionText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable e) {
                HHConfirmViewModel vm = mViewModel;
                // Same rule for description: equal text is not written back.
                if (vm != null && vm.description != null && !String.valueOf(e).equals(String.valueOf(vm.description.get()))) vm.description.set(String.valueOf(e));
            }
        });
        // Schedules the first executeBindings pass; if no view model is set yet, that pass clears
        // the texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers every binding in this class, so invalidation sets 0x1 rather
            // than combining bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings clears the whole field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((HHConfirmViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The flag is set before requestRebind so that the scheduled pass finds work to do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any watched field changed: rebind all
        synchronized(this) {
            // localFieldId and fieldId are not checked because all four fields feed the one flag;
            // returning true tells the base class a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the view model is read, so a change that arrives during
            // this pass sets them again and gets another pass.
            mDirtyFlags = 0;
        }
        HHConfirmViewModel vm = mViewModel;
        // Each call ties an observable to its local slot; passing null when there is no view model
        // removes the listener on the earlier object.
        updateRegistration(0, vm == null ? null : vm.price);
        updateRegistration(1, vm == null ? null : vm.date);
        updateRegistration(2, vm == null ? null : vm.way);
        updateRegistration(3, vm == null ? null : vm.description);
        // A null value shows as null text; any other value is shown through String.valueOf.
        TextViewBindingAdapter.setText(this.priceText, vm == null || vm.price.get() == null ? null : String.valueOf(vm.price.get()));
        TextViewBindingAdapter.setText(this.dateText, vm == null || vm.date.get() == null ? null : String.valueOf(vm.date.get()));
        // Date has no text watcher: it is only displayed here and changed through this click
        // listener, which is reset to null when there is no view model.
        this.dateText.setOnClickListener(vm == null ? null : vm.dateClickListener);
        TextViewBindingAdapter.setText(this.wayText, vm == null || vm.way.get() == null ? null : String.valueOf(vm.way.get()));
        TextViewBindingAdapter.setText(this.descriptionText, vm == null || vm.description.get() == null ? null : String.valueOf(vm.description.get()));
        this.tipsText.setOnClickListener(vm == null ? null : vm.tipsClickListener);
        this.submitButton.setOnClickListener(vm == null ? null : vm.submitClickListener);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
