/*
 * Connects a registration screen's views to an HHRegisterViewModel through Android data binding.
 * It finds the 22 bound views, watches the view model's observable fields, and copies their values
 * into the views. Each observable is registered under a local id from 0 to 16, and a change to it
 * sets one bit in the shared dirtyFlags word. executeBindings then takes and clears that word and
 * updates only the views whose masks meet it. Two-way bindings run the other way: watchers on six
 * views write user input back into view model fields. Nothing is shown until setViewModel or
 * invalidateAll triggers a rebind, and the included toolbar binding is invalidated, rebound and
 * given the lifecycle owner along with this one.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel;
import pacs.app.galmenix.com.user.viewModel.HHRegisterViewModel;

/**
 * Holds a final reference to each bound view, filled once in the private constructor from the
 * array that mapBindings builds. The code button, the line view, the protocol_layout view and the
 * toolbar binding are passed to the superclass instead of being kept here.
 */
public class ActivityHhuserRegisteBindingImpl extends ActivityHhuserRegisteBinding  {

    /**
     * Describes the one included layout. The view in slot 1 (headerLayout) hosts the toolbar
     * layout, and that layout's binding lands in slot 19 of the 22-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots: the line view goes to
     * slot 20 and protocol_layout to slot 21. The constructor passes both slots to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count, indexes 0 to 21. It must equal the size passed to
        // mapBindings in the public constructor, or slots 19 to 21 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {19},
            new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.line, 20);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.protocol_layout, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final android.widget.LinearLayout footerLayout;
    /**
     * Text is bound both ways to viewModel.standardDeptName, and the text colour follows
     * viewModel.orientationSelected; the view model's orientationClick goes on footerLayout, not
     * on this view.
     */
    @NonNull
    private final android.widget.TextView phoneLabel;
    /**
     * Bound both ways to viewModel.name: rebinds write the field into it, and its watcher writes
     * typed text back into the field.
     */
    @NonNull
    private final android.widget.EditText accountInput;
    /**
     * Bound both ways to viewModel.protocolChecked; the same value also sets whether submitButton
     * is enabled.
     */
    @NonNull
    private final android.widget.CheckBox agreeCheckBox;
    @NonNull
    private final android.widget.TextView registerLink;
    @NonNull
    private final android.widget.TextView forgotLink;
    @NonNull
    private final android.widget.Button submitButton;
    /**
     * Bound both ways to the view model's phone field under local id 6; codeEdit and passwordEdit
     * below follow the same pattern with code (id 16) and password (id 3).
     */
    @NonNull
    private final com.xw.repo.XEditText phoneEdit;
    @NonNull
    private final com.xw.repo.XEditText codeEdit;
    @NonNull
    private final com.xw.repo.XEditText passwordEdit;
    @NonNull
    private final android.widget.LinearLayout protocolLayout;
    @NonNull
    private final android.widget.TextView secondHintLabel;
    @NonNull
    private final android.widget.LinearLayout linkLayout;
    @NonNull
    private final android.widget.TextView hintLabel;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneLabelAttrListener = new InverseBindingListener() {
        // Runs from the watcher that executeBindings attaches to phoneLabel and copies the label's
        // current text into viewModel.standardDeptName. mViewModel is read once into a local so
        // that a concurrent setViewModel cannot swap it between the null check and the write. If
        // there is no view model or the field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of mViewModel.phoneLabelText.get()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(phoneLabel);
            // localize variables for thread safety
            HHRegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField viewModelPhoneLabelText = viewModel.standardDeptName;
                if (viewModelPhoneLabelText != null) {
                    viewModelPhoneLabelText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pushes accountInput's text into viewModel.name. That set() notifies local id 1, which marks
     * bit 0x2 and schedules a rebind that writes the same text back into accountInput through the
     * 0x28002 block.
     */
    private InverseBindingListener accountAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.accountText.get()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(accountInput);
            // localize variables for thread safety
            HHRegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField viewModelAccountText = viewModel.name;
                if (viewModelAccountText != null) {
                    viewModelAccountText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Runs from the checked-change listener set in executeBindings and stores the checkbox state
     * in viewModel.protocolChecked. The rebind that follows (bit 0x1) enables or disables
     * submitButton with the same value.
     */
    private InverseBindingListener agreeAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.isAgree.get()
            boolean callbackArg0 = agreeCheckBox.isChecked();
            // localize variables for thread safety
            HHRegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableBoolean viewModelIsAgree = viewModel.protocolChecked;
                if (viewModelIsAgree != null) {
                    viewModelIsAgree.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies phoneEdit's text into the view model's phone field. That field is registered under
     * local id 6, and its set() raises bit 0x40, which the 0x28040 block turns back into
     * phoneEdit's text.
     */
    private InverseBindingListener phoneEditAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.phoneText.get()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            HHFindPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField viewModelPhoneText = viewModel.phone;
                if (viewModelPhoneText != null) {
                    viewModelPhoneText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies codeEdit's text into the view model's code field. That field is registered under
     * local id 16 and drives bit 0x10000, which the 0x38000 mask checks.
     */
    private InverseBindingListener codeEditAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.codeText.get()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            HHFindPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField viewModelCodeText = viewModel.code;
                if (viewModelCodeText != null) {
                    viewModelCodeText.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into viewModel.password, which is registered under local id 3 and
     * drives bit 0x8 and the 0x28008 update of passwordEdit.
     */
    private InverseBindingListener passwordEditAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.password.get()
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            HHRegisterViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg0);
                }
            }
        }
    };

    // General variables
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree under root and returns a 22-slot array of views and the
     * toolbar binding. It uses sIncludes and sViewsWithIds to place the views that have no binding
     * expression. The private constructor then casts each slot to its field.
     */
    public ActivityHhuserRegisteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHhuserRegisteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, 0 to 16, that onFieldChange dispatches on.
        // Slot 4 becomes codeButton and slot 19 the toolbar binding in the superclass.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[19]
            );
        // Clearing the tag removes the marker each bound view carried so that mapBindings could
        // find it, which leaves the view's tag free for other code.
        this.codeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[10];
        this.clickLayout.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[11];
        this.titleTextView.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[12];
        this.footerLayout.setTag(null);
        this.phoneLabel = (android.widget.TextView) bindings[13];
        this.phoneLabel.setTag(null);
        this.accountInput = (android.widget.EditText) bindings[14];
        this.accountInput.setTag(null);
        this.agreeCheckBox = (android.widget.CheckBox) bindings[15];
        this.agreeCheckBox.setTag(null);
        this.registerLink = (android.widget.TextView) bindings[16];
        this.registerLink.setTag(null);
        this.forgotLink = (android.widget.TextView) bindings[17];
        this.forgotLink.setTag(null);
        this.submitButton = (android.widget.Button) bindings[18];
        this.submitButton.setTag(null);
        this.phoneEdit = (com.xw.repo.XEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.codeEdit = (com.xw.repo.XEditText) bindings[3];
        this.codeEdit.setTag(null);
        this.passwordEdit = (com.xw.repo.XEditText) bindings[5];
        this.passwordEdit.setTag(null);
        this.protocolLayout = (android.widget.LinearLayout) bindings[6];
        this.protocolLayout.setTag(null);
        this.secondHintLabel = (android.widget.TextView) bindings[7];
        this.secondHintLabel.setTag(null);
        this.linkLayout = (android.widget.LinearLayout) bindings[8];
        this.linkLayout.setTag(null);
        this.hintLabel = (android.widget.TextView) bindings[9];
        this.hintLabel.setTag(null);
        // Ties the toolbar binding to this one as a child, so it follows this binding's rebinds
        // together with the invalidateAll, hasPendingBindings and executeBindingsOn calls below.
        setContainedBinding(toolbar);
        // Stores this binding on the root view so the framework can look it up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass. Only that first
        // pass attaches the two-way watchers.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. 0x20000 alone is enough because every update mask in
     * executeBindings includes that bit, so all views are rewritten, and it is the only bit that
     * attaches the watchers. The toolbar child is invalidated the same way, then requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports unfinished work if any dirty bit is set here or the toolbar child still has pending
     * bindings of its own. The flag is read under the same lock that executeBindings uses to clear
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry for setting a variable by numeric id. Only id 13 is accepted and cast to
     * HHRegisterViewModel, so another type passed under id 13 throws ClassCastException. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((HHRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the listener at local id 15 from the previous view model to this
     * one, or only removes it when given null. Bit 0x8000 is in every update mask, so the next
     * pass re-reads all fields, re-registers ids 0 to 16 on the new model's observables and
     * reinstalls the click listeners. notifyPropertyChanged(13) then tells observers of this
     * binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable HHRegisterViewModel ViewModel) {
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar child so that both bindings observe lifecycle-aware
     * data against one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration notifies. localFieldId is
     * the id it was registered under, and the return value says whether a rebind is needed. Which
     * observable each id carries is decided in executeBindings, not by the handler names:
     * smsButtonEnabled is 4, titleSelected 5, smsButtonText 7, titleName 9, hospitalName 10,
     * deptSelected 11, standardDeptName 12, orientationSelected 13 and hospitalSelected 14. Ids
     * outside 0 to 16 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAgreeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onAccountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onLabelColorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onToolbarChanged((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 9 :
                return onLabelTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onSecondHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onHintColorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onPhoneLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onPhoneColorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onHospitalColorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onViewModelChanged((pacs.app.galmenix.com.user.viewModel.HHRegisterViewModel) object, fieldId);
            case 16 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 carries viewModel.protocolChecked. Only a whole-object notification (BR._all,
     * which ObservableBoolean.set sends) marks bit 0x1. Any other field id is ignored, and no
     * rebind is requested.
     */
    private boolean onAgreeChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 carries viewModel.name. Bit 0x2 selects the 0x28002 block that reads the field
     * and sets accountInput's text.
     */
    private boolean onAccountChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 carries viewModel.deptName. Bit 0x4 drives hintLabel's text through the 0x28004
     * mask.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 carries viewModel.password. Bit 0x8 drives passwordEdit's text.
     */
    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 carries viewModel.smsButtonEnabled. Bit 0x10 sets whether codeButton is enabled,
     * not submitButton.
     */
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 carries viewModel.titleSelected. Bit 0x20 recolours titleTextView.
     */
    private boolean onLabelColorChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 carries the view model's phone field. Bit 0x40 rewrites phoneEdit's text.
     */
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 carries viewModel.smsButtonText. Bit 0x80 sets codeButton's label through the
     * 0x28080 mask.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is the toolbar child. Bit 0x100 is left out of the 0x3feff read mask and out of
     * every update mask, so it only causes a pass; executeBindingsOn(toolbar) at the end does the
     * toolbar's own work.
     */
    private boolean onToolbarChanged(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding binding, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 carries viewModel.titleName. Bit 0x200 sets titleTextView's text.
     */
    private boolean onLabelTextChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 carries viewModel.deptSelected. Bit 0x800 recolours hintLabel.
     */
    private boolean onHintColorChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 carries viewModel.hospitalName. Bit 0x400 sets secondHintLabel's text.
     */
    private boolean onSecondHintChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 carries viewModel.standardDeptName. Bit 0x1000 sets phoneLabel's text through
     * mask 0x29000.
     */
    private boolean onPhoneLabelChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 carries viewModel.orientationSelected. Bit 0x2000 recolours phoneLabel through
     * mask 0x2a000.
     */
    private boolean onPhoneColorChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 carries viewModel.hospitalSelected. Bit 0x4000 recolours secondHintLabel through
     * mask 0x2c000.
     */
    private boolean onHospitalColorChanged(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 is the view model itself. A whole-object change sets 0x8000, which is in every
     * mask, so all fields are re-read and re-registered and the click listeners are reinstalled. A
     * change reported for one specific property id returns false and marks nothing.
     */
    private boolean onViewModelChanged(pacs.app.galmenix.com.user.viewModel.HHRegisterViewModel viewModel, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 carries the view model's code field. Bit 0x10000 rewrites codeEdit's text
     * through mask 0x38000.
     */
    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are laid out as 1 << localId for ids 0 to 16, so the view model is 0x8000 and the
     * code field 0x10000, plus 0x20000 for a full invalidate. Each view update tests its own bit
     * together with 0x8000 and 0x20000. For example, protocolChecked.set(true) sets 0x1; since 0x1
     * & 0x28001 is nonzero, the checkbox and submitButton update, while the 0x28040 phone update
     * is skipped.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        HHRegisterViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a field is null: null
        // text, false flags and null click listeners. A colour local keeps 0 only when its block
        // is skipped, and then its setTextColor call is skipped too.
        View.OnClickListener viewModelTitleClick = null;
        View.OnClickListener viewModelHintClick = null;
        View.OnClickListener viewModelSecondHintClick = null;
        View.OnClickListener viewModelPhoneLabelClick = null;
        View.OnClickListener viewModelSubmitClick = null;
        View.OnClickListener viewModelRegisterClick = null;
        View.OnClickListener viewModelForgotClick = null;
        View.OnClickListener viewModelCodeButtonClick = null;
        boolean viewModelIsAgreeGet = false;
        boolean viewModelCodeButtonEnabledGet = false;
        java.lang.String viewModelAccountTextGet = null;
        java.lang.String viewModelHintTextGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPhoneTextGet = null;
        java.lang.String viewModelCodeButtonTextGet = null;
        java.lang.String viewModelTitleTextGet = null;
        java.lang.String viewModelSecondHintTextGet = null;
        java.lang.String viewModelPhoneLabelTextGet = null;
        java.lang.String viewModelCodeTextGet = null;
        int titleTextColor = 0;
        int hintTextColor = 0;
        int phoneLabelTextColor = 0;
        int secondHintTextColor = 0;

        // 0x3feff covers bits 0x1 through 0x20000 except the toolbar bit 0x100, so a toolbar-only
        // change skips every view model read. The setters below test their own masks and are
        // skipped as well.
        if ((dirtyFlags & 0x3feffL) != 0) {

                // Each read block takes the same three steps. It fetches the observable from the
                // view model, then registers it under its local id, replacing whatever was there,
                // so later set() calls on that object reach onFieldChange. Finally it reads the
                // value.
                if ((dirtyFlags & 0x28001L) != 0) {
                        ObservableBoolean viewModelIsAgree = null;
                        if (viewModel != null) {
                            // read viewModel.protocolChecked
                            viewModelIsAgree = viewModel.protocolChecked;
                        }
                        // With a null view model this registers null, which detaches the listener
                        // from the observable previously held at id 0.
                        updateRegistration(0, viewModelIsAgree);

                        if (viewModelIsAgree != null) {
                            // read viewModel.protocolChecked.get()
                            viewModelIsAgreeGet = viewModelIsAgree.get();
                        }
                }
                if ((dirtyFlags & 0x28002L) != 0) {
                        ObservableField viewModelAccountText = null;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelAccountText = viewModel.name;
                        }
                        updateRegistration(1, viewModelAccountText);

                        if (viewModelAccountText != null) {
                            // read viewModel.name.get()
                            viewModelAccountTextGet = (java.lang.String) viewModelAccountText.get();
                        }
                }
                if ((dirtyFlags & 0x28004L) != 0) {
                        ObservableField viewModelHintText = null;
                        if (viewModel != null) {
                            // read viewModel.deptName
                            viewModelHintText = viewModel.deptName;
                        }
                        updateRegistration(2, viewModelHintText);

                        if (viewModelHintText != null) {
                            // read viewModel.deptName.get()
                            viewModelHintTextGet = (java.lang.String) viewModelHintText.get();
                        }
                }
                // Click listeners are plain fields with no change notification. They are picked up
                // only when the view model is replaced or everything is invalidated, so a later
                // reassignment inside the view model is not seen until then. With a null view
                // model all eight stay null, which clears the views' handlers below.
                if ((dirtyFlags & 0x28000L) != 0 && viewModel != null) {
                        // read the click listeners of viewModel
                        viewModelHintClick = viewModel.departClick;
                        viewModelRegisterClick = viewModel.userProtocolClick;
                        viewModelSubmitClick = viewModel.registerClick;
                        viewModelPhoneLabelClick = viewModel.orientationClick;
                        viewModelCodeButtonClick = viewModel.sendCodeClick;
                        viewModelTitleClick = viewModel.titleClick;
                        viewModelForgotClick = viewModel.privacyClick;
                        viewModelSecondHintClick = viewModel.hospitalClick;
                }
                if ((dirtyFlags & 0x28008L) != 0) {
                        ObservableField viewModelPassword = null;
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(3, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = (java.lang.String) viewModelPassword.get();
                        }
                }
                // smsButtonEnabled feeds codeButton's enabled state, so the send-code button can
                // be disabled on its own while the form stays usable.
                if ((dirtyFlags & 0x28010L) != 0) {
                        ObservableBoolean viewModelCodeButtonEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.smsButtonEnabled
                            viewModelCodeButtonEnabled = viewModel.smsButtonEnabled;
                        }
                        updateRegistration(4, viewModelCodeButtonEnabled);

                        if (viewModelCodeButtonEnabled != null) {
                            // read viewModel.smsButtonEnabled.get()
                            viewModelCodeButtonEnabledGet = viewModelCodeButtonEnabled.get();
                        }
                }
                // titleSelected picks the title colour. True resolves android black and false the
                // app's hh_edit_hint colour, both through titleTextView's context. With no view
                // model the value is false, so the hint colour is used.
                if ((dirtyFlags & 0x28020L) != 0) {
                        ObservableBoolean viewModelTitleColor = null;
                        if (viewModel != null) {
                            // read viewModel.titleSelected
                            viewModelTitleColor = viewModel.titleSelected;
                        }
                        updateRegistration(5, viewModelTitleColor);

                        boolean viewModelTitleColorGet = false;
                        if (viewModelTitleColor != null) {
                            // read viewModel.titleSelected.get()
                            viewModelTitleColorGet = viewModelTitleColor.get();
                        }
                        if((dirtyFlags & 0x28020L) != 0) {
                            if(viewModelTitleColorGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read viewModel.titleSelected.get() ? @android:color/black : @color/hh_edit_hint
                        titleTextColor = ((viewModelTitleColorGet) ? (getColorFromResource(titleTextView, android.R.color.black)) : (getColorFromResource(titleTextView, pacs.app.galmenix.com.R.color.hh_edit_hint)));
                }
                if ((dirtyFlags & 0x28040L) != 0) {
                        ObservableField viewModelPhoneText = null;
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhoneText = viewModel.phone;
                        }
                        updateRegistration(6, viewModelPhoneText);

                        if (viewModelPhoneText != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneTextGet = (java.lang.String) viewModelPhoneText.get();
                        }
                }
                // smsButtonText is registered under id 7, so its set() reaches onTitleChanged and
                // bit 0x80. That bit selects this block and the codeButton text update.
                if ((dirtyFlags & 0x28080L) != 0) {
                        ObservableField viewModelCodeButtonText = null;
                        if (viewModel != null) {
                            // read viewModel.smsButtonText
                            viewModelCodeButtonText = viewModel.smsButtonText;
                        }
                        updateRegistration(7, viewModelCodeButtonText);

                        if (viewModelCodeButtonText != null) {
                            // read viewModel.smsButtonText.get()
                            viewModelCodeButtonTextGet = (java.lang.String) viewModelCodeButtonText.get();
                        }
                }
                // titleName uses id 9, so a change goes through onLabelTextChanged and bit 0x200
                // to titleTextView's text.
                if ((dirtyFlags & 0x28200L) != 0) {
                        ObservableField viewModelTitleText = null;
                        if (viewModel != null) {
                            // read viewModel.titleName
                            viewModelTitleText = viewModel.titleName;
                        }
                        updateRegistration(9, viewModelTitleText);

                        if (viewModelTitleText != null) {
                            // read viewModel.titleName.get()
                            viewModelTitleTextGet = (java.lang.String) viewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x28400L) != 0) {
                        ObservableField viewModelSecondHintText = null;
                        if (viewModel != null) {
                            // read viewModel.hospitalName
                            viewModelSecondHintText = viewModel.hospitalName;
                        }
                        updateRegistration(10, viewModelSecondHintText);

                        if (viewModelSecondHintText != null) {
                            // read viewModel.hospitalName.get()
                            viewModelSecondHintTextGet = (java.lang.String) viewModelSecondHintText.get();
                        }
                }
                // deptSelected colours hintLabel with the same rule: black when true, hh_edit_hint
                // when false or when the field or view model is null.
                if ((dirtyFlags & 0x28800L) != 0) {
                        ObservableBoolean viewModelHintColor = null;
                        if (viewModel != null) {
                            // read viewModel.deptSelected
                            viewModelHintColor = viewModel.deptSelected;
                        }
                        updateRegistration(11, viewModelHintColor);

                        boolean viewModelHintColorGet = false;
                        if (viewModelHintColor != null) {
                            // read viewModel.deptSelected.get()
                            viewModelHintColorGet = viewModelHintColor.get();
                        }
                        if((dirtyFlags & 0x28800L) != 0) {
                            if(viewModelHintColorGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.deptSelected.get() ? @android:color/black : @color/hh_edit_hint
                        hintTextColor = ((viewModelHintColorGet) ? (getColorFromResource(hintLabel, android.R.color.black)) : (getColorFromResource(hintLabel, pacs.app.galmenix.com.R.color.hh_edit_hint)));
                }
                // Mask 0x29000 is 0x1000 (standardDeptName, id 12) plus the view model and
                // full-invalidate bits.
                if ((dirtyFlags & 0x29000L) != 0) {
                        ObservableField viewModelPhoneLabelText = null;
                        if (viewModel != null) {
                            // read viewModel.standardDeptName
                            viewModelPhoneLabelText = viewModel.standardDeptName;
                        }
                        updateRegistration(12, viewModelPhoneLabelText);

                        if (viewModelPhoneLabelText != null) {
                            // read viewModel.standardDeptName.get()
                            viewModelPhoneLabelTextGet = (java.lang.String) viewModelPhoneLabelText.get();
                        }
                }
                // orientationSelected decides phoneLabel's colour. Mask 0x2a000 is its bit 0x2000
                // plus 0x8000 and 0x20000.
                if ((dirtyFlags & 0x2a000L) != 0) {
                        ObservableBoolean viewModelPhoneLabelColor = null;
                        if (viewModel != null) {
                            // read viewModel.orientationSelected
                            viewModelPhoneLabelColor = viewModel.orientationSelected;
                        }
                        updateRegistration(13, viewModelPhoneLabelColor);

                        boolean viewModelPhoneLabelColorGet = false;
                        if (viewModelPhoneLabelColor != null) {
                            // read viewModel.orientationSelected.get()
                            viewModelPhoneLabelColorGet = viewModelPhoneLabelColor.get();
                        }
                        if((dirtyFlags & 0x2a000L) != 0) {
                            if(viewModelPhoneLabelColorGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read viewModel.orientationSelected.get() ? @android:color/black : @color/hh_edit_hint
                        phoneLabelTextColor = ((viewModelPhoneLabelColorGet) ? (getColorFromResource(phoneLabel, android.R.color.black)) : (getColorFromResource(phoneLabel, pacs.app.galmenix.com.R.color.hh_edit_hint)));
                }
                // hospitalSelected decides secondHintLabel's colour through mask 0x2c000, which is
                // 0x4000 plus 0x8000 and 0x20000.
                if ((dirtyFlags & 0x2c000L) != 0) {
                        ObservableBoolean viewModelSecondHintColor = null;
                        if (viewModel != null) {
                            // read viewModel.hospitalSelected
                            viewModelSecondHintColor = viewModel.hospitalSelected;
                        }
                        updateRegistration(14, viewModelSecondHintColor);

                        boolean viewModelSecondHintColorGet = false;
                        if (viewModelSecondHintColor != null) {
                            // read viewModel.hospitalSelected.get()
                            viewModelSecondHintColorGet = viewModelSecondHintColor.get();
                        }
                        if((dirtyFlags & 0x2c000L) != 0) {
                            if(viewModelSecondHintColorGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                        // read viewModel.hospitalSelected.get() ? @android:color/black : @color/hh_edit_hint
                        secondHintTextColor = ((viewModelSecondHintColorGet) ? (getColorFromResource(secondHintLabel, android.R.color.black)) : (getColorFromResource(secondHintLabel, pacs.app.galmenix.com.R.color.hh_edit_hint)));
                }
                // Mask 0x38000 is 0x10000 (code, id 16) plus 0x8000 and 0x20000, which is the same
                // pattern with the higher id bit.
                if ((dirtyFlags & 0x38000L) != 0) {
                        ObservableField viewModelCodeText = null;
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCodeText = viewModel.code;
                        }
                        updateRegistration(16, viewModelCodeText);

                        if (viewModelCodeText != null) {
                            // read viewModel.code.get()
                            viewModelCodeTextGet = (java.lang.String) viewModelCodeText.get();
                        }
                }
        }
        // codeButton's enabled state comes from smsButtonEnabled and is set apart from
        // submitButton, which follows the checkbox.
        if ((dirtyFlags & 0x28010L) != 0) {
            this.codeButton.setEnabled(viewModelCodeButtonEnabledGet);
        }
        // All eight listeners are replaced together. The pairs are sendCodeClick to codeButton,
        // titleClick to clickLayout, orientationClick to footerLayout, userProtocolClick to
        // registerLink, privacyClick to forgotLink, registerClick to submitButton, hospitalClick
        // to protocolLayout, and departClick to linkLayout.
        if ((dirtyFlags & 0x28000L) != 0) {
            this.codeButton.setOnClickListener(viewModelCodeButtonClick);
            this.clickLayout.setOnClickListener(viewModelTitleClick);
            this.footerLayout.setOnClickListener(viewModelPhoneLabelClick);
            this.registerLink.setOnClickListener(viewModelRegisterClick);
            this.forgotLink.setOnClickListener(viewModelForgotClick);
            this.submitButton.setOnClickListener(viewModelSubmitClick);
            this.protocolLayout.setOnClickListener(viewModelSecondHintClick);
            this.linkLayout.setOnClickListener(viewModelHintClick);
        }
        // codeButton's label comes from smsButtonText; a null view model or field sets null text.
        if ((dirtyFlags & 0x28080L) != 0) {
            TextViewBindingAdapter.setText(this.codeButton, viewModelCodeButtonTextGet);
        }
        // The title's colour and its text have separate bits (0x20 and 0x200), so changing one
        // does not rewrite the other.
        if ((dirtyFlags & 0x28020L) != 0) {
            this.titleTextView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            this.phoneLabel.setTextColor(phoneLabelTextColor);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneLabel, viewModelPhoneLabelTextGet);
        }
        // the two-way listeners are attached only on the first full rebind
        if ((dirtyFlags & 0x20000L) != 0) {
            // Each setTextWatcher installs a watcher that calls the given InverseBindingListener
            // when the view's text changes, so edits flow into the view model. Passing null for
            // the three callbacks means no extra text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneLabelAttrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountAttrListener);
            // The checked-change listener installed here calls agreeAttrListener, which writes the
            // state into protocolChecked. No separate OnCheckedChangeListener is supplied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeAttrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditAttrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditAttrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditAttrListener);
        }
        // accountInput is rewritten from viewModel.name whenever bit 0x2, the view model bit or
        // the invalidate bit is set.
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountTextGet);
        }
        // The single protocolChecked value drives two views: the checkbox and whether submitButton
        // is enabled. Submit is therefore usable only while the box is checked, and it is disabled
        // when there is no view model, because the default is false.
        if ((dirtyFlags & 0x28001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelIsAgreeGet);
            this.submitButton.setEnabled(viewModelIsAgreeGet);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneTextGet);
        }
        // codeEdit's text comes from the code field. Its mask uses bit 0x10000 instead of a low
        // bit because the field sits at local id 16.
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // secondHintLabel's colour (0x4000) and its text (0x400, hospitalName) are applied
        // separately, so a selection change only recolours the label.
        if ((dirtyFlags & 0x2c000L) != 0) {
            this.secondHintLabel.setTextColor(secondHintTextColor);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            TextViewBindingAdapter.setText(this.secondHintLabel, viewModelSecondHintTextGet);
        }
        // hintLabel's colour follows deptSelected and its text follows deptName, the same split as
        // the other labels.
        if ((dirtyFlags & 0x28800L) != 0) {
            this.hintLabel.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            TextViewBindingAdapter.setText(this.hintLabel, viewModelHintTextGet);
        }
        // Runs the toolbar child's pending bindings last, whether or not this pass changed
        // anything here. The child keeps and clears its own dirty state.
        executeBindingsOn(toolbar);
    }
}
