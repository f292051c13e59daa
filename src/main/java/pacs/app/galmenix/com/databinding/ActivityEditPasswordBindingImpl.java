/*
 * Keeps three XEditText password boxes and a button in two-way sync with an
 * HHEditPasswordViewModel. Model changes arrive through onFieldChange, which sets one bit per
 * observed object in mDirtyFlags. The framework then calls executeBindings, which snapshots and
 * clears the bits, re-reads only the affected ObservableFields and pushes them into the views.
 * User edits flow the other way through three InverseBindingListeners, which write the typed text
 * into the matching ObservableField. Until setViewModel (or setVariable with id 13) supplies a
 * model, the boxes receive null text and the button gets no click listener.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xw.repo.XEditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.more.HHEditPasswordViewModel;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression, so it is found by id into slot 5; slots
        // 0 to 4 come from tagged views.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final XEditText mboundView1;
    @NonNull
    private final XEditText mboundView2;
    @NonNull
    private final XEditText mboundView3;
    @NonNull
    private final Button mboundView4;
    // listeners
    private InverseBindingListener oldPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the old-password box once executeBindings attaches it, and
        // copies the text into viewModel.oldPassword; a null model or field drops the edit. The
        // set comes back through onChangeViewModelOldPassword and rebinds the box, but the
        // adapter's setText leaves the view alone when the text already matches, so the round trip
        // does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) value)
            String value = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            if (viewModel != null) {
                // viewModel.oldPassword != null
                if (viewModel.oldPassword != null) {
                    viewModel.oldPassword.set((String) value);
                }
            }
        }
    };
    /**
     * Same round trip as the old-password listener, for the new-password box and
     * viewModel.newPassword.
     */
    private InverseBindingListener newPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) value)
            String value = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            if (viewModel != null) {
                // viewModel.newPassword != null
                if (viewModel.newPassword != null) {
                    viewModel.newPassword.set((String) value);
                }
            }
        }
    };
    /**
     * Same round trip again, for the confirm box and viewModel.confirmPassword.
     */
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) value)
            String value = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            if (viewModel != null) {
                // viewModel.confirmPassword != null
                if (viewModel.confirmPassword != null) {
                    viewModel.confirmPassword.set((String) value);
                }
            }
        }
    };
    // dirty bits of the bindings still to be executed
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills 6 slots: tagged views into 0 to 4 and the toolbar into 5
     * via sViewsWithIds.
     */
    public ActivityEditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (Toolbar) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (XEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (XEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (XEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind; the views get their values when executeBindings
        // runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask tested in executeBindings includes
                // it. The other bits are 0x1 newPassword, 0x2 oldPassword, 0x4 viewModel and 0x8
                // confirmPassword.
                mDirtyFlags = 0x10L;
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
        // 13 is the variable id for viewModel, the same id passed to notifyPropertyChanged; any
        // other id returns false to show it was not consumed.
        if (13 == variableId) {
            setViewModel((HHEditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable HHEditPasswordViewModel viewModel) {
        // Registers this binding as listener on the new model as local field 2 and drops the old
        // registration, so a whole-model change reaches onChangeViewModel.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 alone matches every read mask in executeBindings, so all three fields and
            // the click listener are re-read. The text watchers are not re-attached, because 0x10
            // stays clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each cast relies on that slot
        // holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((HHEditPasswordViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; any other id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(ObservableField<String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHEditPasswordViewModel ViewModel, int fieldId) {
        // Only a whole-model notification marks the binding dirty; a change reported for a single
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // update sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOldPasswordGet = null;
        String viewModelNewPasswordGet = null;
        String viewModelConfirmPasswordGet = null;
        HHEditPasswordViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelOldPassword = null;
        ObservableField<String> viewModelNewPassword = null;
        ObservableField<String> viewModelConfirmPassword = null;
        View.OnClickListener viewModelClickListener = null;

        // 0x1f covers every bit; with no flag set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means full rebind, new model or newPassword changed. Example: flags 0x2 (only
            // oldPassword changed) fails here and fails 0x14 and 0x1c, but passes 0x16, so only
            // the old-password box is re-read and rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.newPassword;
                        }
                        // This runs even with a null field, so a registration left from a replaced
                        // model is removed.
                        updateRegistration(0, viewModelNewPassword);


                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.get()
                            viewModelNewPasswordGet = viewModelNewPassword.get();
                        }
            }
            // 0x14: the listener is a plain field on the model, so only a full rebind or a new
            // model re-reads it.
            if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickListener
                            viewModelClickListener = viewModel.clickListener;
                        }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oldPassword
                            viewModelOldPassword = viewModel.oldPassword;
                        }
                        updateRegistration(1, viewModelOldPassword);


                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.get()
                            viewModelOldPasswordGet = viewModelOldPassword.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPassword = viewModel.confirmPassword;
                        }
                        updateRegistration(3, viewModelConfirmPassword);


                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                        }
            }
        }
        // Writes use the same masks as the reads above, so a view is written only if its value was
        // just read.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPasswordGet);
        }
        // Watchers are attached only on a full rebind, once per invalidateAll, not after every
        // field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, oldPasswordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, newPasswordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, confirmPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null model this passes null and clears any earlier listener.
            this.mboundView4.setOnClickListener(viewModelClickListener);
        }
    }
}
