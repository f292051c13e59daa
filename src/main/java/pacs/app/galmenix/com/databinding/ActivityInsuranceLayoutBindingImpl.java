/*
 * Binds an insurance form screen to an InsuranceVM. It finds fifteen views once and registers
 * observers on seven observable fields of the view model plus the view model itself. Observer
 * callbacks and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the views whose
 * inputs changed. Three EditTexts and one CheckBox write user edits back into the view model
 * through inverse listeners, which are attached on binds that carry the full-invalidation bit
 * 0x100.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * The superclass receives the Button at index 13, the LinearLayout at index 9 and the Toolbar at
 * index 14, and this class later reaches the first two as submitButton and toolbarLayout;
 * mViewModel is also inherited.
 */
public class ActivityInsuranceLayoutBindingImpl extends ActivityInsuranceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located by resource id, at binding index 14; mapBindings fills the
        // other indices from the binding tags in the layout.
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Radio button whose checked state follows viewModel.agreed and whose click goes to
     * agreeClickListener.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * CheckBox shown from viewModel.pending and written back to it through checkedListener.
     */
    @NonNull
    private final android.widget.CheckBox mboundView10;
    /**
     * Clicks go to pickDateClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Clicks go to insurancePmProtocolClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Radio button whose checked state follows viewModel.disagreed and whose click goes to
     * disagreeClickListener.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * Section that is VISIBLE only while agreed is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Section that is VISIBLE only while disagreed is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Two-way text for viewModel.feidaoName.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Shows viewModel.date and sends clicks to insuranceProtocolClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Two-way text for viewModel.cardId.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Two-way text for viewModel.phone.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkedListener = new InverseBindingListener() {
        // Copies the CheckBox state into viewModel.pending and drops the change when the view
        // model or its pending field is null; the write fires onChangeViewModelPending, which
        // marks 0x20 for the next bind.
        @Override
        public void onChange() {
            // Inverse of viewModel.pending.get()
            //         is viewModel.pending.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.pending
            androidx.databinding.ObservableBoolean viewModelPending = null;
            // viewModel.pending != null
            boolean viewModelPendingNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPending = viewModel.pending;

                viewModelPendingNotNull = (viewModelPending) != (null);
                if (viewModelPendingNotNull) {

                    // ObservableBoolean notifies only when the value actually changes, so the next
                    // bind echoing the same state back to the CheckBox does not start another
                    // round.
                    viewModelPending.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in mboundView5 and stores the new text into viewModel.feidaoName,
     * skipping the write when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener firstEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feidaoName.get()
            //         is viewModel.feidaoName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.feidaoName
            androidx.databinding.ObservableField<java.lang.String> viewModelFeidaoName = null;
            // viewModel.feidaoName != null
            boolean viewModelFeidaoNameNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeidaoName = viewModel.feidaoName;

                viewModelFeidaoNameNotNull = (viewModelFeidaoName) != (null);
                if (viewModelFeidaoNameNotNull) {

                    // The write marks 0x10, and the next bind pushes the text back;
                    // TextViewBindingAdapter.setText skips text whose contents are unchanged, so
                    // the EditText is not reset while typing.
                    viewModelFeidaoName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the feidaoName listener, from mboundView7 into viewModel.cardId, which marks
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener secondEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardId.get()
            //         is viewModel.cardId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.cardId
            androidx.databinding.ObservableField<java.lang.String> viewModelCardId = null;
            // viewModel.cardId != null
            boolean viewModelCardIdNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardId = viewModel.cardId;

                viewModelCardIdNotNull = (viewModelCardId) != (null);
                if (viewModelCardIdNotNull) {

                    viewModelCardId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, from mboundView8 into viewModel.phone, which marks 0x40.
     */
    private androidx.databinding.InverseBindingListener thirdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneNotNull = (viewModelPhone) != (null);
                if (viewModelPhoneNotNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * Collects the 15 views under root into one array, index 14 through the id table and the rest
     * by tag, then hands the array to the private constructor.
     */
    public ActivityInsuranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the layout declares at that index, so a layout whose tags
     * disagree fails here with ClassCastException.
     */
    private ActivityInsuranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots, 0 to 7, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view's tag is free again
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.submitButton.setTag(null);
        this.toolbarLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Sets only 0x100, which forces the first bind to refresh every view and attach the
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, because 0x100 is part of every mask tested
     * in executeBindings and so already causes every group to be re-read; requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 and the constructor's invalidateAll sets 0x100, so a new
            // binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((pacs.app.galmenix.com.insurance.InsuranceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.insurance.InsuranceVM ViewModel) {
        // Unregisters the previous object in slot 7 and listens to the new one, so notifications
        // from the old view model stop reaching this binding.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask in executeBindings contains 0x80, so a new view model, or null,
            // makes each field be re-read and its observer re-registered against the new object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisagreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFeidaoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((pacs.app.galmenix.com.insurance.InsuranceVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // fieldId 0 is the library's whole-object notification, which ObservableField and
        // ObservableBoolean use for their own changes; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardId(androidx.databinding.ObservableField<java.lang.String> ViewModelCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisagreed(androidx.databinding.ObservableBoolean ViewModelDisagreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeidaoName(androidx.databinding.ObservableField<java.lang.String> ViewModelFeidaoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPending(androidx.databinding.ObservableBoolean ViewModelPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.insurance.InsuranceVM ViewModel, int fieldId) {
        // Only a whole-object notification from the view model sets 0x80; notifications for
        // individual properties are dropped and refresh nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
        // viewModel.disagreed.get()
        boolean viewModelDisagreed = false;
        // viewModel.disagreed.get() ? View.VISIBLE : View.GONE
        int viewModelDisagreedViewViewGONEViewVISIBILITYViewGONE1 = 0;
        // viewModel.agreed.get()
        boolean viewModelAgreed = false;
        // viewModel.feidaoName.get()
        java.lang.String viewModelFeidaoNameGet = null;
        // viewModel.insurancePmProtocolClickListener
        android.view.View.OnClickListener viewModelInsurancePmProtocolClickListener = null;
        // viewModel.agreeClickListener
        android.view.View.OnClickListener viewModelAgreeClickListener = null;
        // viewModel.cardId.get()
        java.lang.String viewModelCardIdGet = null;
        // viewModel.submitClickListener
        android.view.View.OnClickListener viewModelSubmitClickListener = null;
        // viewModel.date.get()
        java.lang.String viewModelDateGet = null;
        // viewModel.pickDateClickListener
        android.view.View.OnClickListener viewModelPickDateClickListener = null;
        // viewModel.insuranceProtocolClickListener
        android.view.View.OnClickListener viewModelInsuranceProtocolClickListener = null;
        // viewModel.pending.get()
        boolean viewModelPendingGet = false;
        // viewModel.disagreeClickListener
        android.view.View.OnClickListener viewModelDisagreeClickListener = null;
        // viewModel.agreed.get() ? View.VISIBLE : View.GONE
        int viewModelAgreedViewViewGONEViewVISIBILITYViewGONE = 0;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;

        // Each field's read is guarded by its own bit together with 0x180, so a new view model
        // (0x80) or a full invalidation (0x100) also re-reads it.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The click listeners are plain fields, not observables, so they are read again only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                // With a null view model all locals keep their defaults, so views get null
                // listeners and null text, unchecked buttons and GONE sections.
                if (viewModel != null) {
                    // read viewModel.disagreeClickListener
                    viewModelDisagreeClickListener = viewModel.disagreeClickListener;
                    // read viewModel.pickDateClickListener
                    viewModelPickDateClickListener = viewModel.pickDateClickListener;
                    // read viewModel.agreeClickListener
                    viewModelAgreeClickListener = viewModel.agreeClickListener;
                    // read viewModel.insuranceProtocolClickListener
                    viewModelInsuranceProtocolClickListener = viewModel.insuranceProtocolClickListener;
                    // read viewModel.submitClickListener
                    viewModelSubmitClickListener = viewModel.submitClickListener;
                    // read viewModel.insurancePmProtocolClickListener
                    viewModelInsurancePmProtocolClickListener = viewModel.insurancePmProtocolClickListener;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // viewModel.date
                androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                // Registering slot 0 makes later date changes call onChangeViewModelDate; a null
                // argument only drops the previous registration.
                updateRegistration(0, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // viewModel.cardId
                androidx.databinding.ObservableField<java.lang.String> viewModelCardId = null;

                if (viewModel != null) {
                    // read viewModel.cardId
                    viewModelCardId = viewModel.cardId;
                }
                updateRegistration(1, viewModelCardId);

                if (viewModelCardId != null) {
                    // read viewModel.cardId.get()
                    viewModelCardIdGet = viewModelCardId.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // viewModel.disagreed
                androidx.databinding.ObservableBoolean viewModelDisagreed1 = null;

                if (viewModel != null) {
                    // read viewModel.disagreed
                    viewModelDisagreed1 = viewModel.disagreed;
                }
                updateRegistration(2, viewModelDisagreed1);

                if (viewModelDisagreed1 != null) {
                    // read viewModel.disagreed.get()
                    viewModelDisagreed = viewModelDisagreed1.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelDisagreed) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.disagreed.get() ? View.VISIBLE : View.GONE
                viewModelDisagreedViewViewGONEViewVISIBILITYViewGONE1 = ((viewModelDisagreed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: agreed true yields VISIBLE, so mboundView1 is checked and mboundView3
            // shows; false yields GONE and an unchecked button.
            if ((dirtyFlags & 0x188L) != 0) {
                // viewModel.agreed
                androidx.databinding.ObservableBoolean viewModelAgreed1 = null;

                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed1 = viewModel.agreed;
                }
                updateRegistration(3, viewModelAgreed1);

                if (viewModelAgreed1 != null) {
                    // read viewModel.agreed.get()
                    viewModelAgreed = viewModelAgreed1.get();
                }

                // read viewModel.agreed.get() ? View.VISIBLE : View.GONE
                viewModelAgreedViewViewGONEViewVISIBILITYViewGONE = ((viewModelAgreed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelAgreed) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // viewModel.feidaoName
                androidx.databinding.ObservableField<java.lang.String> viewModelFeidaoName = null;

                if (viewModel != null) {
                    // read viewModel.feidaoName
                    viewModelFeidaoName = viewModel.feidaoName;
                }
                updateRegistration(4, viewModelFeidaoName);

                if (viewModelFeidaoName != null) {
                    // read viewModel.feidaoName.get()
                    viewModelFeidaoNameGet = viewModelFeidaoName.get();
                }
            }
            // pending drives both the CheckBox state and whether submitButton is enabled.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.pending
                androidx.databinding.ObservableBoolean viewModelPending = null;

                if (viewModel != null) {
                    // read viewModel.pending
                    viewModelPending = viewModel.pending;
                }
                updateRegistration(5, viewModelPending);

                if (viewModelPending != null) {
                    // read viewModel.pending.get()
                    viewModelPendingGet = viewModelPending.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(6, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // Write phase: each view is touched only when a bit in its group's mask is set.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView1.setOnClickListener(viewModelAgreeClickListener);
            this.mboundView11.setOnClickListener(viewModelPickDateClickListener);
            this.mboundView12.setOnClickListener(viewModelInsurancePmProtocolClickListener);
            this.mboundView2.setOnClickListener(viewModelDisagreeClickListener);
            this.mboundView6.setOnClickListener(viewModelInsuranceProtocolClickListener);
            this.submitButton.setOnClickListener(viewModelSubmitClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelAgreed);
            this.mboundView3.setVisibility(viewModelAgreedViewViewGONEViewVISIBILITYViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelPendingGet);
            // Submitting is possible only while pending is true, that is while mboundView10 is
            // checked; with a null view model the button stays disabled.
            this.submitButton.setEnabled(viewModelPendingGet);
        }
        // The inverse listeners are attached only on full invalidation; both adapters replace
        // whatever listener they attached before, so repeated full binds do not stack watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            // Passing null for the ordinary listener leaves checkedListener as the only reaction
            // to a check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdEditandroidTextAttrChanged);
        }
        // disagreed controls three things: the second radio button, the mboundView4 section and
        // the visibility of toolbarLayout, so with disagreed false both layouts are GONE.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelDisagreed);
            this.mboundView4.setVisibility(viewModelDisagreedViewViewGONEViewVISIBILITYViewGONE1);
            this.toolbarLayout.setVisibility(viewModelDisagreedViewViewGONEViewVISIBILITYViewGONE1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFeidaoNameGet);
        }
        // The date is one-way: mboundView6 has no text watcher, so its text changes only when
        // viewModel.date changes.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCardIdGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.cardId
        flag 2 (0x4L): viewModel.disagreed
        flag 3 (0x8L): viewModel.agreed
        flag 4 (0x10L): viewModel.feidaoName
        flag 5 (0x20L): viewModel.pending
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.agreed.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.agreed.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.disagreed.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.disagreed.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
