/*
 * Binds the Feidao info form to an HHFeidaoInfoViewModel. The EditText is two-way bound to date.
 * Two HHRadioButtons take their checked state from changeExpert and noChangeExpert and their click
 * listeners from the model's matching listener fields. Four observable slots feed the dirty bits
 * 0x1 date, 0x2 noChangeExpert, 0x4 changeExpert and 0x8 model, plus 0x10 for a full rebind.
 * executeBindings takes those bits and rereads only the affected values. The model itself is also
 * observed, so a change notification on it refreshes every value that depends on 0x8.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import pacs.app.galmenix.com.uikit.widget.HHRadioButton;

public class HhCreateFeidaoInfoViewBindingImpl extends HhCreateFeidaoInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four bound views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final HHRadioButton mboundView2;
    @NonNull
    private final HHRadioButton mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        // Copies the EditText's text into viewModel.date on every edit. The edit is dropped when
        // the model or date is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.date.get()
            //         is viewModel.date.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel viewModel = mViewModel;
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;
            // viewModel.date
            androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // date is read as a field directly, not through a getter, matching how
                // executeBindings reads it.
                viewModelDate = viewModel.date;

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    viewModelDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers


    // Dirty bits: 0x1 viewModel.date, 0x2 viewModel.noChangeExpert, 0x4 viewModel.changeExpert,
    // 0x8 viewModel, 0x10 rebind everything
    private long mDirtyFlags = -1L;

    public HhCreateFeidaoInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: bindings[0] the root LinearLayout, [1] the EditText, and
        // [2] and [3] the two radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreateFeidaoInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are used: 0 date, 1 noChangeExpert, 2 changeExpert and 3 the model
        // itself.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HHRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HHRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit; 0x10 is part of every mask tested in
                // executeBindings.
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
        // Only id 13 is handled, and it goes to setViewModel. Any other id returns false.
        if (13 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel ViewModel) {
        // Registering the model in slot 3 comes before the assignment. Change notifications from
        // the new model then arrive through onChangeViewModel, and the old model stops being
        // watched.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot maps to its own handler, and each handler sets the single dirty bit
                // for that value.
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoChangeExpert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelChangeExpert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (the notification ObservableField.set and ObservableBoolean.set
            // send) marks date dirty. Other ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNoChangeExpert(androidx.databinding.ObservableBoolean ViewModelNoChangeExpert, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChangeExpert(androidx.databinding.ObservableBoolean ViewModelChangeExpert, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 from the model sets 0x8. Other property ids are
            // ignored, so a change to one listener field is picked up only if the model reports
            // field id 0.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        boolean viewModelNoChangeExpertGet = false;
        androidx.databinding.ObservableBoolean viewModelNoChangeExpert = null;
        boolean viewModelChangeExpertGet = false;
        android.view.View.OnClickListener viewModelChangeExpertClickListener = null;
        android.view.View.OnClickListener viewModelNoChangeExpertClickListener = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelChangeExpert = null;

        // 0x1f is any bit at all. Example: changeExpert.set(true) sets only 0x4. That passes this
        // test and the 0x1c test, but fails 0x18, 0x19 and 0x1a, so only mboundView2's checked
        // state is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click listeners are plain fields and are re-read only when the model is replaced
            // (0x8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.changeExpertClickListener
                    viewModelChangeExpertClickListener = viewModel.changeExpertClickListener;
                    // read viewModel.noChangeExpertClickListener
                    viewModelNoChangeExpertClickListener = viewModel.noChangeExpertClickListener;
                }
            }
            // 0x19 is date, the model or a full rebind. Slot 0 is re-registered here so a replaced
            // date field is observed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                // Passing null when there is no date field clears slot 0, and then no date
                // notifications arrive.
                updateRegistration(0, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            // 0x1a is noChangeExpert, the model or a full rebind. With no model or field, the
            // value read stays false, which unchecks mboundView3.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.noChangeExpert
                    viewModelNoChangeExpert = viewModel.noChangeExpert;
                }
                updateRegistration(1, viewModelNoChangeExpert);

                if (viewModelNoChangeExpert != null) {
                    // read viewModel.noChangeExpert.get()
                    viewModelNoChangeExpertGet = viewModelNoChangeExpert.get();
                }
                // mark which branch of the noChangeExpert value was taken
                dirtyFlags |= viewModelNoChangeExpertGet ? 0x100L : 0x80L;
            }
            // 0x1c is changeExpert, the model or a full rebind. When the model or field is null,
            // the value falls back to false.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.changeExpert
                    viewModelChangeExpert = viewModel.changeExpert;
                }
                updateRegistration(2, viewModelChangeExpert);

                if (viewModelChangeExpert != null) {
                    // read viewModel.changeExpert.get()
                    viewModelChangeExpertGet = viewModelChangeExpert.get();
                }
                // mark which branch of the changeExpert value was taken
                dirtyFlags |= viewModelChangeExpertGet ? 0x40L : 0x20L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for 0x19. setText skips an unchanged value, so text just typed and written back
            // through the inverse listener is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on the full-rebind bit, so it is attached once rather
            // than on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView2 gets the change-expert listener and mboundView3 the no-change listener;
            // null listeners clear any earlier ones.
            this.mboundView2.setOnClickListener(viewModelChangeExpertClickListener);
            this.mboundView3.setOnClickListener(viewModelNoChangeExpertClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Checked state is set one way only. No inverse listener exists for it, so a tap
            // reaches the model only through the click listeners. The two buttons follow two
            // separate booleans, and the binding does not keep them exclusive.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelChangeExpertGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelNoChangeExpertGet);
        }
    }
}
