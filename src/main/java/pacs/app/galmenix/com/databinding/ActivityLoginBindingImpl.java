/*
 * Two-way binding between the login view model and the login form. The model's account and
 * password ObservableFields are copied into two XEditText inputs, and edits in those inputs are
 * written back through inverse listeners. The model's loginClick is set as the click listener of a
 * button. Dirty bits 0x1, 0x2, 0x4 and 0x8 stand for account, password, model and invalidate-all.
 * Field notifications and setLoginModel set these bits, and executeBindings uses them to decide
 * what to reread and rewrite. The text watchers are attached only in an invalidate-all pass, which
 * the constructor starts.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The login layout has no included layouts.
        sIncludes = null;
        // Slots 4 to 7 hold views that have ids only. Slots 0 to 3 hold the root, the two inputs
        // and the login button, which carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_content, 4);
        sViewsWithIds.put(R.id.account_history, 5);
        sViewsWithIds.put(R.id.login_enter, 6);
        sViewsWithIds.put(R.id.find_password, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button loginButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountInverseListener = new InverseBindingListener() {
        // The edited text is read from the input itself. When the model or its account field is
        // null the edit is dropped. Setting the field fires bit 0x1, so the input is written
        // again, but TextViewBindingAdapter.setText returns early when the contents are unchanged,
        // which stops an echo loop.
        @Override
        public void onChange() {
            // writes the edited account text back into loginModel.account
            java.lang.String text = TextViewBindingAdapter.getTextString(accountInput);
            HHLoginUserViewModel loginModel = mLoginModel;
            if (loginModel != null) {
                ObservableField<java.lang.String> loginModelAccount = loginModel.account;
                if (loginModelAccount != null) {
                    loginModelAccount.set(text);
                }
            }
        }
    };
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        // Same round trip as the account listener, for the password field and dirty bit 0x2. A
        // null model or a null password field drops the edit.
        @Override
        public void onChange() {
            // writes the edited password text back into loginModel.password
            java.lang.String text = TextViewBindingAdapter.getTextString(passwordInput);
            HHLoginUserViewModel loginModel = mLoginModel;
            if (loginModel != null) {
                ObservableField<java.lang.String> loginModelPassword = loginModel.password;
                if (loginModelPassword != null) {
                    loginModelPassword.set(text);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, matching indices 0 to 7 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: account is 0, password is 1, and the model is 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.xw.repo.XEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.xw.repo.XEditText) bindings[2]
            );
        // accountInput and passwordInput were assigned by super from slots 1 and 2, so only their
        // tags are cleared here.
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass attach the text watchers and fill both inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask in executeBindings, and it is the only bit that
                // attaches the text watchers. Each call to invalidateAll therefore re-attaches
                // them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the loginModel variable. Any other id returns false without
        // changing anything.
        if (5 == variableId) {
            setLoginModel((HHLoginUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(@Nullable HHLoginUserViewModel LoginModel) {
        // Observes the model under slot 2. Passing null removes the observer on the previous
        // model.
        updateRegistration(2, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginModel((HHLoginUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelAccount(androidx.databinding.ObservableField<java.lang.String> LoginModelAccount, int fieldId) {
        // Only whole-object notifications (fieldId 0), which ObservableField.set sends, mark the
        // field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModel(HHLoginUserViewModel LoginModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so changes made during this pass, such as a set
        // by an inverse listener, are queued for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginModelAccount = null;
        java.lang.String loginModelPasswordGet = null;
        android.view.View.OnClickListener loginModelLoginClick = null;
        HHLoginUserViewModel loginModel = mLoginModel;
        androidx.databinding.ObservableField<java.lang.String> loginModelPassword = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // loginClick is a plain field and is not observed, so it is reread only for a model
            // change or invalidate-all (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                if (loginModel != null) {
                    // read loginModel.loginClick
                    loginModelLoginClick = loginModel.loginClick;
                }
            }
            // 0xd is account (0x1), model (0x4) and invalidate-all (0x8). With a null model the
            // observer on slot 0 is removed and the input receives null text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (loginModel != null) {
                    // read loginModel.account
                    loginModelAccount = loginModel.account;
                }
                updateRegistration(0, loginModelAccount);


                if (loginModelAccount != null) {
                    // read loginModel.account.get()
                    loginModelAccountGet = loginModelAccount.get();
                }
            }
            // 0xe is password (0x2) plus model and invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {

                if (loginModel != null) {
                    // read loginModel.password
                    loginModelPassword = loginModel.password;
                }
                updateRegistration(1, loginModelPassword);


                if (loginModelPassword != null) {
                    // read loginModel.password.get()
                    loginModelPasswordGet = loginModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, loginModelAccountGet);
        }
        // The watchers go on only in an invalidate-all pass. setTextWatcher swaps in the new
        // watcher for the one added earlier, so the inverse listeners are not stacked.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginModelPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model yields a null listener, which clears any earlier click handler on the
            // button.
            this.loginButton.setOnClickListener(loginModelLoginClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): loginModel.account
        flag 1 (0x2L): loginModel.password
        flag 2 (0x4L): loginModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
