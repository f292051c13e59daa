/*
 * Keeps the edit-user form and an HHEditViewModel in two-way sync. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads just the view-model fields whose bits are set,
 * re-registers their observables, and writes text, text colours, visibility and click listeners to
 * the views. Text edits flow back through four InverseBindingListener fields that copy the current
 * text into the matching ObservableField. The toolbar is a contained binding: invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import pacs.app.galmenix.com.user.viewModel.HHEditViewModel;

public class ActivityHheditUserBindingImpl extends ActivityHheditUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are mapped in total; slot 1 includes the toolbar layout, whose binding
        // lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {12},
            new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        // A view that carries an id but no binding expression still gets a slot, here main_layout
        // in slot 13, so mapBindings can place it in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.main_layout, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN sits at slot N of the mapped array and has no public field. Views 3, 7 and
     * 9 are text views whose text and colour are bound, while 2, 6 and 8 only receive click
     * listeners.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private InverseBindingListener primaryInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the user changes primaryInput's text and copies it into viewModel.department.
        // With no view model, or with a null department field, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.department.get()
            //         is viewModel.department.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(primaryInput);
            // mViewModel is read at the moment of the edit, so after a view-model swap, edits go
            // to the new one.
            HHEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelDepartment = viewModel.department;
                if (viewModelDepartment != null) {
                    viewModelDepartment.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as above, for secondaryInput into viewModel.introduction.
     */
    private InverseBindingListener secondaryInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.introduction.get()
            //         is viewModel.introduction.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondaryInput);
            HHEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelIntroduction = viewModel.introduction;
                if (viewModelIntroduction != null) {
                    viewModelIntroduction.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView9 is a TextView, not an EditText, yet its text changes are still pushed into
     * viewModel.standardDeptName.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.standardDeptName.get()
            //         is viewModel.standardDeptName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            HHEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelStandardDeptName = viewModel.standardDeptName;
                if (viewModelStandardDeptName != null) {
                    viewModelStandardDeptName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern, for tertiaryInput into viewModel.speciality.
     */
    private InverseBindingListener tertiaryInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.speciality.get()
            //         is viewModel.speciality.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tertiaryInput);
            HHEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSpeciality = viewModel.speciality;
                if (viewModelSpeciality != null) {
                    viewModelSpeciality.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityHheditUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array using sIncludes and sViewsWithIds;
        // the private constructor then pulls the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHheditUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, ids 0 to 11 in onFieldChange. The public fields
        // come from fixed slots: 5 actionButton, 4 primaryInput, 11 secondaryInput, 13 mainLayout,
        // 10 tertiaryInput and 12 toolbar.
        super(bindingComponent, root, 12
            , (Button) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[13]
            , (EditText) bindings[10]
            , (HhSystemBindToolbarLayoutBinding) bindings[12]
            );
        // Tags are cleared once mapBindings has located the views, leaving them null for app code.
        this.actionButton.setTag(null);
        this.primaryInput.setTag(null);
        this.secondaryInput.setTag(null);
        this.tertiaryInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules the first executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 12 (0x1000), which every mask in executeBindings includes, so
                // this one bit forces every view to be rewritten and the text watchers to be
                // installed. For example, 0x1000 & 0x1801 is nonzero, so primaryInput's text is
                // set. This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit of its own is dirty or while the toolbar has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this class routes to setViewModel, the same id later passed to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable
        // does not belong here. A value that is not an HHEditViewModel fails the cast.
        if (13 == variableId) {
            setViewModel((HHEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHEditViewModel ViewModel) {
        // Slot 11 watches the view model object itself; registering a new object drops the old
        // registration, and null simply unregisters.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x800 is in every mask of executeBindings except the one that installs text
            // watchers, so a new view model rereads all its fields and listeners. For example,
            // 0x800 & 0x1801 is nonzero.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that property 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to the handler that sets the matching
     * dirty bit. The slot numbers match the registration ids used in executeBindings and
     * setViewModel; for example, slot 8 is standardDeptName and sets 0x100. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartEditing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSpeciality((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIntroduction((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleSelected((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolbar((HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHospital((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStandardDeptName((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrientationSelected((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHospitalSelected((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModel((HHEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler has one shape. Only fieldId 0, the id an ObservableField or ObservableBoolean
     * reports when its value changes, sets bit 1 << slot and returns true so that a rebind
     * follows. Other ids return false and change nothing. For example, slot 3 (introduction) sets
     * 0x8.
     */
    private boolean onChangeViewModelDepartment(ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartEditing(ObservableBoolean ViewModelDepartEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeciality(ObservableField<java.lang.String> ViewModelSpeciality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroduction(ObservableField<java.lang.String> ViewModelIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleSelected(ObservableBoolean ViewModelTitleSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in no read mask in executeBindings; the toolbar's own changes are applied
     * by executeBindingsOn at the end of that method.
     */
    private boolean onChangeToolbar(HhSystemBindToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHospital(ObservableField<java.lang.String> ViewModelHospital, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardDeptName(ObservableField<java.lang.String> ViewModelStandardDeptName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrientationSelected(ObservableBoolean ViewModelOrientationSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHospitalSelected(ObservableBoolean ViewModelHospitalSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, fieldId 0 means all of its properties changed, so this handler
     * sets 0x800 just as setViewModel does.
     */
    private boolean onChangeViewModel(HHEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the handlers use, so a change arriving
        // mid-pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. With no view model, each bound view therefore gets
        // null text, the hint colour, VISIBLE for actionButton, and null click listeners.
        ObservableField<java.lang.String> viewModelDepartment = null;
        java.lang.String viewModelDepartmentGet = null;
        ObservableBoolean viewModelDepartEditing = null;
        boolean viewModelDepartEditingGet = false;
        int viewModelDepartEditingViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelSpeciality = null;
        java.lang.String viewModelSpecialityGet = null;
        ObservableField<java.lang.String> viewModelIntroduction = null;
        java.lang.String viewModelIntroductionGet = null;
        ObservableBoolean viewModelTitleSelected = null;
        boolean viewModelTitleSelectedGet = false;
        int viewModelTitleSelectedViewBindingAdapterGetColorMboundView7AndroidColorBlackColorHh_edit_hint = 0;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<java.lang.String> viewModelHospital = null;
        java.lang.String viewModelHospitalGet = null;
        ObservableField<java.lang.String> viewModelStandardDeptName = null;
        java.lang.String viewModelStandardDeptNameGet = null;
        ObservableBoolean viewModelOrientationSelected = null;
        boolean viewModelOrientationSelectedGet = false;
        int viewModelOrientationSelectedGetColorMboundView9AndroidColorBlackColorHh_edit_hint = 0;
        ObservableBoolean viewModelHospitalSelected = null;
        boolean viewModelHospitalSelectedGet = false;
        int viewModelHospitalSelectedViewBindingAdapterGetColorAndroidColorBlackColorHh_edit_hint = 0;
        View.OnClickListener viewModelDepartListener = null;
        View.OnClickListener viewModelOrientationListener = null;
        View.OnClickListener viewModelTitleListener = null;
        View.OnClickListener viewModelHospitalListener = null;
        // Read once, so the whole pass works on one view model object.
        HHEditViewModel viewModel = mViewModel;

        // 0x1fdf covers every bit from 0x1 to 0x1000 except the toolbar bit 0x20, so when only the
        // toolbar is dirty, no view-model field is read.
        if ((dirtyFlags & 0x1fdfL) != 0) {


            // Each block's mask is the field's own bit plus 0x800 (view model replaced) and 0x1000
            // (full invalidation). For example, department.set leaves dirtyFlags at 0x1: 0x1 &
            // 0x1801 is nonzero, so department is read, while 0x1 & 0x1802 is zero, so
            // departEditing is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department
                        viewModelDepartment = viewModel.department;
                    }
                    // Re-registering on every read points slot 0 at whatever department object the
                    // current view model holds, or unregisters it when that object is null.
                    updateRegistration(0, viewModelDepartment);

                    if (viewModelDepartment != null) {
                        // read viewModel.department.get()
                        viewModelDepartmentGet = viewModelDepartment.get();
                    }
                }
            // When departEditing is true, actionButton is hidden with GONE; when it is false or
            // absent, the button is shown.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departEditing
                        viewModelDepartEditing = viewModel.departEditing;
                    }
                    updateRegistration(1, viewModelDepartEditing);

                    if (viewModelDepartEditing != null) {
                        // read viewModel.departEditing.get()
                        viewModelDepartEditingGet = viewModelDepartEditing.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelDepartEditingGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.departEditing.get() ? View.GONE : View.VISIBLE
                    viewModelDepartEditingViewGONEViewVISIBLE = ((viewModelDepartEditingGet) ? (View.GONE) : (View.VISIBLE));
                }
            // The four click listeners are plain fields, not observables, so they are reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departListener
                        viewModelDepartListener = viewModel.departListener;
                        // read viewModel.orientationListener
                        viewModelOrientationListener = viewModel.orientationListener;
                        // read viewModel.titleListener
                        viewModelTitleListener = viewModel.titleListener;
                        // read viewModel.hospitalListener
                        viewModelHospitalListener = viewModel.hospitalListener;
                    }
                }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speciality
                        viewModelSpeciality = viewModel.speciality;
                    }
                    updateRegistration(2, viewModelSpeciality);

                    if (viewModelSpeciality != null) {
                        // read viewModel.speciality.get()
                        viewModelSpecialityGet = viewModelSpeciality.get();
                    }
                }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduction
                        viewModelIntroduction = viewModel.introduction;
                    }
                    updateRegistration(3, viewModelIntroduction);

                    if (viewModelIntroduction != null) {
                        // read viewModel.introduction.get()
                        viewModelIntroductionGet = viewModelIntroduction.get();
                    }
                }
            // When titleSelected is true, mboundView7's text is black; otherwise it takes the
            // hh_edit_hint colour.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSelected
                        viewModelTitleSelected = viewModel.titleSelected;
                    }
                    updateRegistration(4, viewModelTitleSelected);

                    if (viewModelTitleSelected != null) {
                        // read viewModel.titleSelected.get()
                        viewModelTitleSelectedGet = viewModelTitleSelected.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelTitleSelectedGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.titleSelected.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelTitleSelectedViewBindingAdapterGetColorMboundView7AndroidColorBlackColorHh_edit_hint = (viewModelTitleSelectedGet) ? (ViewDataBinding.getColorFromResource(mboundView7, android.R.color.black)) : (ViewDataBinding.getColorFromResource(mboundView7, pacs.app.galmenix.com.R.color.hh_edit_hint));
                }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospital
                        viewModelHospital = viewModel.hospital;
                    }
                    updateRegistration(7, viewModelHospital);

                    if (viewModelHospital != null) {
                        // read viewModel.hospital.get()
                        viewModelHospitalGet = viewModelHospital.get();
                    }
                }
            // standardDeptName feeds mboundView9, which also carries an inverse listener that
            // writes back to the same field.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standardDeptName
                        viewModelStandardDeptName = viewModel.standardDeptName;
                    }
                    updateRegistration(8, viewModelStandardDeptName);

                    if (viewModelStandardDeptName != null) {
                        // read viewModel.standardDeptName.get()
                        viewModelStandardDeptNameGet = viewModelStandardDeptName.get();
                    }
                }
            // orientationSelected picks the text colour of mboundView9 in the same black-or-hint
            // way.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orientationSelected
                        viewModelOrientationSelected = viewModel.orientationSelected;
                    }
                    updateRegistration(9, viewModelOrientationSelected);

                    if (viewModelOrientationSelected != null) {
                        // read viewModel.orientationSelected.get()
                        viewModelOrientationSelectedGet = viewModelOrientationSelected.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelOrientationSelectedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.orientationSelected.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelOrientationSelectedGetColorMboundView9AndroidColorBlackColorHh_edit_hint = (viewModelOrientationSelectedGet) ? (ViewDataBinding.getColorFromResource(mboundView9, android.R.color.black)) : (ViewDataBinding.getColorFromResource(mboundView9, pacs.app.galmenix.com.R.color.hh_edit_hint));
                }
            // hospitalSelected picks the text colour of mboundView3, whose text comes from
            // hospital.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospitalSelected
                        viewModelHospitalSelected = viewModel.hospitalSelected;
                    }
                    updateRegistration(10, viewModelHospitalSelected);

                    if (viewModelHospitalSelected != null) {
                        // read viewModel.hospitalSelected.get()
                        viewModelHospitalSelectedGet = viewModelHospitalSelected.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelHospitalSelectedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.hospitalSelected.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHospitalSelectedViewBindingAdapterGetColorAndroidColorBlackColorHh_edit_hint = (viewModelHospitalSelectedGet) ? (ViewDataBinding.getColorFromResource(mboundView3, android.R.color.black)) : (ViewDataBinding.getColorFromResource(mboundView3, pacs.app.galmenix.com.R.color.hh_edit_hint));
                }
        }
        // Setters run in a second phase, after all values are read. Each is guarded by the same
        // mask that computed its value, so a value that was not read in this pass is never
        // written.
        if ((dirtyFlags & 0x1800L) != 0) {

            // actionButton gets departListener, mboundView2 gets hospitalListener, mboundView6
            // gets titleListener and mboundView8 gets orientationListener.
            this.actionButton.setOnClickListener(viewModelDepartListener);
            this.mboundView2.setOnClickListener(viewModelHospitalListener);
            this.mboundView6.setOnClickListener(viewModelTitleListener);
            this.mboundView8.setOnClickListener(viewModelOrientationListener);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.actionButton.setVisibility(viewModelDepartEditingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches, so the echo of a user edit through department does not reset the cursor or
            // loop.
            TextViewBindingAdapter.setText(this.primaryInput, viewModelDepartmentGet);
        }
        // Only a full invalidation (bit 0x1000) installs the watchers. The listener fields never
        // change and look up mViewModel only when text changes, so they need attaching just once.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.primaryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, primaryInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondaryInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tertiaryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tertiaryInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryInput, viewModelIntroductionGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelHospitalGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView3.setTextColor(viewModelHospitalSelectedViewBindingAdapterGetColorAndroidColorBlackColorHh_edit_hint);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView7.setTextColor(viewModelTitleSelectedViewBindingAdapterGetColorMboundView7AndroidColorBlackColorHh_edit_hint);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelStandardDeptNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView9.setTextColor(viewModelOrientationSelectedGetColorMboundView9AndroidColorBlackColorHh_edit_hint);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.tertiaryInput, viewModelSpecialityGet);
        }
        // The toolbar's own pending bindings run last, after this layout's views have been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.department
        flag 1 (0x2L): viewModel.departEditing
        flag 2 (0x4L): viewModel.speciality
        flag 3 (0x8L): viewModel.introduction
        flag 4 (0x10L): viewModel.titleSelected
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.hospital
        flag 8 (0x100L): viewModel.standardDeptName
        flag 9 (0x200L): viewModel.orientationSelected
        flag 10 (0x400L): viewModel.hospitalSelected
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.hospitalSelected.get() ? @android:color/black : @color/hh_edit_hint
        flag 14 (0x4000L): viewModel.hospitalSelected.get() ? @android:color/black : @color/hh_edit_hint
        flag 15 (0x8000L): viewModel.orientationSelected.get() ? @android:color/black : @color/hh_edit_hint
        flag 16 (0x10000L): viewModel.orientationSelected.get() ? @android:color/black : @color/hh_edit_hint
        flag 17 (0x20000L): viewModel.titleSelected.get() ? @android:color/black : @color/hh_edit_hint
        flag 18 (0x40000L): viewModel.titleSelected.get() ? @android:color/black : @color/hh_edit_hint
        flag 19 (0x80000L): viewModel.departEditing.get() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.departEditing.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
