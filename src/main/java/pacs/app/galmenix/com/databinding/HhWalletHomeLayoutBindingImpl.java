/*
 * Connects the wallet home layout to an HHWalletHomeViewModel. Three click listeners, two texts
 * and a checkbox take their values from the view model, and the checkbox writes its state back
 * into the view model's agreed flag. Changes reach the views through the mDirtyFlags bit mask.
 * setViewModel, invalidateAll and the per-field change handlers set bits in it under a lock, and
 * executeBindings reads and clears it. Each observed value is registered under a fixed slot: 0
 * allMoney, 1 agreed, 2 the view model and 3 settlingBalance. onFieldChange maps each slot back to
 * its bit, so slot numbers and bits must stay in step.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel;

public class HhWalletHomeLayoutBindingImpl extends HhWalletHomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pushes the checkbox state into viewModel.agreed when the user toggles it. It is attached
     * only on the full pass in executeBindings. A view model set later is still reached, because
     * the field is read here on every call rather than captured.
     */
    private InverseBindingListener checkedInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            // Set it on the viewModel itself. This will fire
            // an observeable callback, which will update the UI
            // automatically
            HHWalletHomeViewModel viewModel = HhWalletHomeLayoutBindingImpl.this.viewModel;
            // Either the view model or its agreed field may be null; in that case the toggle is
            // dropped and nothing else is updated.
            if (viewModel != null) {
                ObservableBoolean agreed = viewModel.agreed;
                if (agreed != null) {
                    agreed.set(checked);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views without expressions are mapped by id to slots 7 to 20. Slot 0 is the root and
        // slots 1 to 6 hold the bound views, which gives the 21 slots requested in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.broadcast_view, 9);
        sViewsWithIds.put(R.id.wallet_icon, 10);
        sViewsWithIds.put(R.id.money_title, 11);
        sViewsWithIds.put(R.id.pre_tax_money, 12);
        sViewsWithIds.put(R.id.currency_symbol, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.can_take_money_label, 15);
        sViewsWithIds.put(R.id.pre_tax_money_can_take_label, 16);
        sViewsWithIds.put(R.id.currency_symbol_can_take, 17);
        sViewsWithIds.put(R.id.after_tax_info, 18);
        sViewsWithIds.put(R.id.currency_symbol_after_tax, 19);
        sViewsWithIds.put(R.id.after_tax_money_can_take_text, 20);
    }

    public HhWalletHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private HhWalletHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used with updateRegistration. Each cast takes
        // the view at its mapped slot, so the argument order must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (pacs.app.galmenix.com.uikit.widget.HHBroadcastView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[8]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.ImageView) bindings[10]
        );
        // Clears the tags of the root and the six views that receive bound values, now that
        // mapping has located them.
        this.actionButton.setTag(null);
        this.withdrawButton.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        this.checkBox.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, flag 0x10, which is also the only pass that installs the
        // checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x10 alone satisfies every mask tested
            // in executeBindings, so all views are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the only id accepted, and it routes to setViewModel. Any other id returns false
        // and changes nothing.
        if (13 == variableId) {
            setViewModel((HHWalletHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHWalletHomeViewModel ViewModel) {
        // Moves the slot 2 registration from the previous view model to the new one, or drops it
        // when null. Only the current view model can then mark bit 0x4.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 matches the masks for the listeners, both texts and the checkbox state, but
            // not 0x10. The inverse listener is therefore not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0:
                return onMoneyTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onViewModelChanged((HHWalletHomeViewModel) object, fieldId);
            case 3:
                return onSecondaryTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onMoneyTextChanged(ObservableField<java.lang.String> MoneyText, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how set() on ObservableField and
        // ObservableBoolean reports. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(ObservableBoolean checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(HHWalletHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A change reported by the view model object itself re-reads every field it feeds,
                // since 0x4 is part of each mask below.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryTextChanged(ObservableField<java.lang.String> SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change arriving while the views are
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: no click listeners, null text and an unchecked box.
        java.lang.String moneyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> moneyText = null;
        android.view.View.OnClickListener viewModelActionClickLister = null;
        androidx.databinding.ObservableBoolean checked = null;
        boolean checkedGet = false;
        android.view.View.OnClickListener viewModelWithdrawClickLister = null;
        pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel viewModel = this.viewModel;
        java.lang.String secondaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> secondaryText = null;
        android.view.View.OnClickListener viewModelFooterClickLister = null;

        // 0x1f covers all five bits; when none is set, every block below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners are read only when the view model changed or on a full pass. A change
            // to a single observable field leaves them alone.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cerClickListener
                    viewModelActionClickLister = viewModel.cerClickListener;
                    // read viewModel.agreeClickListener
                    viewModelWithdrawClickLister = viewModel.agreeClickListener;
                    // read viewModel.protocolClickListener
                    viewModelFooterClickLister = viewModel.protocolClickListener;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                // Example: allMoney.set(...) marks 0x1, which matches 0x15 here but not 0x14, 0x16
                // or 0x1c. Only labelText is updated.
                moneyText = viewModel != null ? viewModel.allMoney : null;
                // Registering on each pass moves the slot 0 listener to the current allMoney; a
                // null value drops the old registration.
                updateRegistration(0, moneyText);

                if (moneyText != null) {
                    // read MoneyText.get()
                    moneyTextGet = moneyText.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                checked = viewModel != null ? viewModel.agreed : null;
                // This registration lets onCheckedChanged see changes to agreed, including those
                // made by checkedInverseListener.
                updateRegistration(1, checked);

                if (checked != null) {
                    // read checked.get()
                    checkedGet = checked.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                secondaryText = viewModel != null ? viewModel.settlingBalance : null;
                updateRegistration(3, secondaryText);

                if (secondaryText != null) {
                    // read SecondaryText.get()
                    secondaryTextGet = secondaryText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null view model these calls clear the click listeners.
            this.actionButton.setOnClickListener(viewModelActionClickLister);
            this.withdrawButton.setOnClickListener(viewModelWithdrawClickLister);
            this.footerText.setOnClickListener(viewModelFooterClickLister);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, moneyTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, secondaryTextGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter sets the box only when its state differs, so the write-back from
            // checkedInverseListener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the full pass, 0x10. No plain change listener is given, only
            // checkedInverseListener, so every toggle goes to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedInverseListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.allMoney
        flag 1 (0x2L): viewModel.agreed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.settlingBalance
        flag 4 (0x10L): null
    flag mapping end*/
}
