/*
 * Binds a find-password screen's views to an HHFindPasswordViewModel through Android data binding
 * and keeps both sides in sync. Observable changes arrive in onFieldChange, which maps each
 * registered source to a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads only the view-model values the set bits need, and pushes them into the
 * phone, code and password inputs and the two buttons. Text typed into the three inputs flows the
 * other way through three inverse listeners that write into the view model's observable fields. An
 * included toolbar binding is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class ActivityHhfindPasswordBindingImpl extends ActivityHhfindPasswordBinding  {

    /**
     * Layout slot 1 holds one included toolbar layout, and its binding lands at slot 7 of the
     * nine-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The view with R.id.line has no binding expression; it is mapped to slot 8 so the constructor
     * can hand it to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.xw.repo.XEditText mboundView2;
    @NonNull
    private final com.xw.repo.XEditText mboundView3;
    @NonNull
    private final com.xw.repo.XEditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone input's text into viewModel.phone. If the view model or its phone field
        // is null, the edit is dropped. The listener only starts working once an invalidate-all
        // pass of executeBindings attaches it as a text watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {



                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull1 = false;
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                // viewModel.phone
                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull1) {




                    // Setting the field notifies its observers, so onChangeViewModelPhone marks
                    // bit 0x8 and the next pass writes this value back into the same input.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, but reads the input at slot 3 and writes viewModel.code,
     * which marks bit 0x40 through onChangeViewModelCode.
     */
    private androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {



                // viewModel.code != null
                boolean viewModelCodeJavaLangObjectNull1 = false;
                // viewModel.code
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
                // viewModel.code
                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull1 = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull1) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again for the input at slot 5 and viewModel.password, which marks bit 0x2
     * through onChangeViewModelPassword.
     */
    private androidx.databinding.InverseBindingListener thirdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {



                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull1 = false;
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                // viewModel.password
                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and collects nine views into an array indexed by slot.
     * This includes the included toolbar binding at slot 7 and the id-only view at slot 8.
     */
    public ActivityHhfindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHhfindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes seven as the number of observable local fields, which are ids 0 to 6 in
        // onFieldChange. It also passes the button at slot 4, the plain view at slot 8 and the
        // toolbar binding at slot 7 to the base class, which exposes them as fields such as
        // primaryButton and toolbarLayoutBinding.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[8]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[7]
            );
        // Each mapped view's tag is cleared, so the markers the layout used for slot lookup do not
        // stay on the views.
        this.primaryButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xw.repo.XEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xw.repo.XEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.xw.repo.XEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarLayoutBinding);
        setRootTag(root);
        // Sets only the invalidate-all bit and schedules the first pass, which binds every value
        // and attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs. Bit 0x80 alone is enough, because
                // every mask tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        toolbarLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit is set here or in the included toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false.
        if (13 == variableId) {
            setViewModel((pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel ViewModel) {
        // Moves the observer for local field 5 to the new view model, so its whole-object changes
        // reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every value-reading mask (0xa0, 0xa2, 0xa4, 0xa8, 0xb0, 0xe0). A
            // new view model therefore has all its child fields re-read and re-registered on the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle.
        toolbarLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 6 match the updateRegistration calls in setViewModel and executeBindings, and
        // id 0 is the included toolbar. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only field id 0, the whole-object notification, marks the source dirty. Notifications
        // for any other property id return false and request no rebind; the handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1. The toolbar is refreshed by the
                    // executeBindingsOn call that ends every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the inner masks only 0xe0 contains 0x40, so a code change re-reads and
                    // rewrites just the code input.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is picked up only by mask 0xa2, which rebinds the password input at
                    // slot 5.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelSmsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is picked up only by mask 0xa4, which updates primaryButton's
                    // enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is picked up only by mask 0xb0, which updates primaryButton's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is picked up only by mask 0xa8, which rebinds the phone input at
                    // slot 2.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSmsButtonEnabled = null;
        android.view.View.OnClickListener viewModelSmsButtonClickViewModelSubmitClick = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelSmsButtonTextGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPasswordGet = null;
        android.view.View.OnClickListener viewModelSubmitClick = null;
        pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean viewModelSmsButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0xfe is every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // The click listeners depend only on the view-model reference, so they are read when
            // the view model or invalidate-all is dirty.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCodeClick
                    viewModelSmsButtonClickViewModelSubmitClick = viewModel.sendCodeClick;
                    // read viewModel.submitClick
                    viewModelSubmitClick = viewModel.submitClick;
                }
            }

            // Re-reading the field and re-registering it under id 1 keeps the observer on
            // whichever password field the current view model holds. With no view model, null is
            // registered and the text stays null.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsButtonEnabled
                        viewModelSmsButtonEnabled = viewModel.smsButtonEnabled;
                    }
                    updateRegistration(2, viewModelSmsButtonEnabled);


                    // Without a view model or field, the enabled value stays at its false default,
                    // so the button is disabled.
                    if(viewModelSmsButtonEnabled != null) {
                        // read viewModel.smsButtonEnabled.get()
                        viewModelSmsButtonEnabledGet = viewModelSmsButtonEnabled.get();
                    }
            }
            // Example: typing into phone sets only 0x8. Then 0x8 & 0xfe is nonzero and 0x8 & 0xa8
            // is nonzero, but every other mask gives zero, so only phone is read and only the
            // phone input is rewritten.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsButtonText
                        viewModelSmsButtonText = viewModel.smsButtonText;
                    }
                    updateRegistration(4, viewModelSmsButtonText);


                    if (viewModelSmsButtonText != null) {
                        // read viewModel.smsButtonText.get()
                        viewModelSmsButtonTextGet = viewModelSmsButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(6, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // The write stage uses the same masks as the read stage. Each view is written only when
        // its values were read in this pass; unread locals keep null or false defaults that must
        // not reach the views.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.primaryButton.setEnabled(viewModelSmsButtonEnabledGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The button at slot 4 gets viewModel.sendCodeClick, and the button at slot 6 gets
            // viewModel.submitClick.
            this.primaryButton.setOnClickListener(viewModelSmsButtonClickViewModelSubmitClick);
            this.mboundView6.setOnClickListener(viewModelSubmitClick);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelSmsButtonTextGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        // Watchers are attached only on invalidate-all passes, meaning the constructor's first
        // pass and later invalidateAll calls, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, secondInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, thirdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGet);
        }
        // Runs the included toolbar's pending bindings last, on every pass, whichever bits were
        // set.
        executeBindingsOn(toolbarLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.smsButtonEnabled
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.smsButtonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.code
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
