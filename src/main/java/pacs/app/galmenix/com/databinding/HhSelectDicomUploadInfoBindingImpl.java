/*
 * Keeps five check boxes and one text field in two-way sync with an HHDicomInfoViewModel. Each
 * observable on the view model has a local field slot and a dirty bit. When an observable reports
 * a change, onFieldChange sets its bit, requestRebind schedules executeBindings, and that pass
 * re-reads only the values whose bits are set and pushes them into their views. In the other
 * direction, each InverseBindingListener field reads a view's current state and writes it back
 * into the matching observable. Those listeners are attached only on a pass where bit 0x80 is set,
 * which invalidateAll provides.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;

public class HhSelectDicomUploadInfoBindingImpl extends HhSelectDicomUploadInfoBinding  {

    /**
     * No included layouts go through the included-layout table; the one included layout, at index
     * 8, is bound by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, each mapped to its slot in the bindings array: 8
        // is the included time-number layout, and 9 and 10 are the title and layout handed to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_dicom_time_number, 8);
        sViewsWithIds.put(R.id.type_title, 9);
        sViewsWithIds.put(R.id.type_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The EditText whose text is tied to viewModel.examDate in both directions; mboundView1 above
     * is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private InverseBindingListener checkBoxFirstandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when checkBoxFirst's checked state changes, once executeBindings has installed this
        // listener. It copies isChecked() into viewModel.ctChecked. If the view model or that
        // field is null, nothing is written and the tick lives only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.ctChecked.get()
            //         is viewModel.ctChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxFirst.isChecked();
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel.ctChecked != null
            boolean viewModelCtCheckedJavaLangObjectNull = false;
            // viewModel.ctChecked
            androidx.databinding.ObservableBoolean viewModelCtChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCtCheckedJavaLangObjectNull = (viewModel.ctChecked) != (null);
                if (viewModelCtCheckedJavaLangObjectNull) {




                    viewModelCtChecked = viewModel.ctChecked;

                    // The write makes ctChecked notify slot 4, which sets bit 0x10, so the
                    // following pass writes the same value back into checkBoxFirst.
                    viewModelCtChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxSecond and viewModel.dsaChecked; a successful write raises bit 0x2
     * through slot 1.
     */
    private InverseBindingListener checkBoxSecondandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dsaChecked.get()
            //         is viewModel.dsaChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxSecond.isChecked();
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel.dsaChecked != null
            boolean viewModelDsaCheckedJavaLangObjectNull = false;
            // viewModel.dsaChecked
            androidx.databinding.ObservableBoolean viewModelDsaChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDsaCheckedJavaLangObjectNull = (viewModel.dsaChecked) != (null);
                if (viewModelDsaCheckedJavaLangObjectNull) {




                    viewModelDsaChecked = viewModel.dsaChecked;

                    viewModelDsaChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Text counterpart of the check box listeners: getTextString reads mboundView2 as a String and
     * stores it in viewModel.examDate. The write raises bit 0x8 through slot 3, and the rebind
     * passes the value back to setText.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.examDate.get()
            //         is viewModel.examDate.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.examDate != null
            boolean viewModelExamDateJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel.examDate
            androidx.databinding.ObservableField<java.lang.String> viewModelExamDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExamDateJavaLangObjectNull = (viewModel.examDate) != (null);
                if (viewModelExamDateJavaLangObjectNull) {




                    viewModelExamDate = viewModel.examDate;

                    viewModelExamDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxThird and viewModel.mrChecked; a successful write raises bit 0x1
     * through slot 0.
     */
    private InverseBindingListener checkBoxThirdandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mrChecked.get()
            //         is viewModel.mrChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxThird.isChecked();
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel.mrChecked != null
            boolean viewModelMrCheckedJavaLangObjectNull = false;
            // viewModel.mrChecked
            androidx.databinding.ObservableBoolean viewModelMrChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMrCheckedJavaLangObjectNull = (viewModel.mrChecked) != (null);
                if (viewModelMrCheckedJavaLangObjectNull) {




                    viewModelMrChecked = viewModel.mrChecked;

                    viewModelMrChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxFourth and viewModel.otherChecked; a successful write raises bit
     * 0x4 through slot 2.
     */
    private InverseBindingListener checkBoxFourthandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherChecked.get()
            //         is viewModel.otherChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxFourth.isChecked();
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel.otherChecked != null
            boolean viewModelOtherCheckedJavaLangObjectNull = false;
            // viewModel.otherChecked
            androidx.databinding.ObservableBoolean viewModelOtherChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherCheckedJavaLangObjectNull = (viewModel.otherChecked) != (null);
                if (viewModelOtherCheckedJavaLangObjectNull) {




                    viewModelOtherChecked = viewModel.otherChecked;

                    viewModelOtherChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxFifth and viewModel.petCtChecked; a successful write raises bit
     * 0x40 through slot 6.
     */
    private InverseBindingListener checkBoxFifthandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.petCtChecked.get()
            //         is viewModel.petCtChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxFifth.isChecked();
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel.petCtChecked != null
            boolean viewModelPetCtCheckedJavaLangObjectNull = false;
            // viewModel.petCtChecked
            androidx.databinding.ObservableBoolean viewModelPetCtChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPetCtCheckedJavaLangObjectNull = (viewModel.petCtChecked) != (null);
                if (viewModelPetCtCheckedJavaLangObjectNull) {




                    viewModelPetCtChecked = viewModel.petCtChecked;

                    viewModelPetCtChecked.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 11-slot array: tagged views at indices 0 to 7 and the
     * id-mapped views at 8 to 10. The private constructor then unpacks that array.
     */
    public HhSelectDicomUploadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HhSelectDicomUploadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 in
        // updateRegistration and onFieldChange. Array indices do not follow field order:
        // checkBoxFirst is index 3, checkBoxSecond 5, checkBoxThird 4. When index 8 is absent,
        // null is passed in place of the included binding.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (bindings[8] != null) ? pacs.app.galmenix.com.databinding.HhSelectDicomTimeNumberBinding.bind((View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each view that was located through it during mapping.
        this.checkBoxFirst.setTag(null);
        this.container.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.checkBoxThird.setTag(null);
        this.checkBoxFourth.setTag(null);
        this.checkBoxFifth.setTag(null);
        // invalidateAll must come after every view field is assigned, because it requests the
        // first pass, which uses all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 alone already passes every mask in
                // executeBindings. Each mask contains it, e.g. 0xa1 = 0x80 | 0x20 | 0x01, so all
                // six views are refreshed and the listeners attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and the variable is ignored.
        if (13 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel ViewModel) {
        // Registering under slot 5 routes later BR._all notifications from the view model to
        // onViewModelChanged; passing null drops the previous registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-view mask, so a new view model, or null, re-reads all six
            // values. It does not re-attach listeners, which only 0x80 does.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. An unknown slot returns false
        // and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onViewModelMrCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelDsaCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelOtherCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelExamDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelCtCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onViewModelChanged((pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel) object, fieldId);
            case 6 :
                return onViewModelPetCtCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true. Any other field id leaves the
     * flags alone and returns false. The handlers below follow the same rule for their own bits.
     */
    private boolean onViewModelMrCheckedChanged(androidx.databinding.ObservableBoolean ViewModelMrChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelDsaCheckedChanged(androidx.databinding.ObservableBoolean ViewModelDsaChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelOtherCheckedChanged(androidx.databinding.ObservableBoolean ViewModelOtherChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelExamDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelExamDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelCtCheckedChanged(androidx.databinding.ObservableBoolean ViewModelCtChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A BR._all notification from the view model object itself sets 0x20, the bit setViewModel
     * uses, so the pass fetches all six observables from it again and re-registers them.
     */
    private boolean onViewModelChanged(pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelPetCtCheckedChanged(androidx.databinding.ObservableBoolean ViewModelPetCtChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps any bit set during this pass for the
        // next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExamDateGet = null;
        boolean viewModelOtherCheckedGet = false;
        boolean viewModelMrCheckedGet = false;
        // The locals default to false and null. A null view model or null observable therefore
        // leaves that box unchecked, or passes null to setText.
        pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel viewModel = mViewModel;
        boolean viewModelCtCheckedGet = false;
        boolean viewModelPetCtCheckedGet = false;
        boolean viewModelDsaCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelPetCtChecked = null;
        androidx.databinding.ObservableBoolean viewModelCtChecked = null;
        androidx.databinding.ObservableBoolean viewModelMrChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamDate = null;
        androidx.databinding.ObservableBoolean viewModelDsaChecked = null;
        androidx.databinding.ObservableBoolean viewModelOtherChecked = null;

        // 0xff covers all eight bits. Each inner mask is one observable's bit plus 0x20 and 0x80,
        // so a change to mrChecked alone (0x01) passes only the 0xa1 block, and only checkBoxThird
        // is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mrChecked
                        viewModelMrChecked = viewModel.mrChecked;
                    }
                    // Re-registers slot 0 against the observable the view model holds now. A
                    // replaced or nulled field then no longer feeds this binding.
                    updateRegistration(0, viewModelMrChecked);


                    if (viewModelMrChecked != null) {
                        // read viewModel.mrChecked.get()
                        viewModelMrCheckedGet = viewModelMrChecked.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dsaChecked
                        viewModelDsaChecked = viewModel.dsaChecked;
                    }
                    updateRegistration(1, viewModelDsaChecked);


                    if (viewModelDsaChecked != null) {
                        // read viewModel.dsaChecked.get()
                        viewModelDsaCheckedGet = viewModelDsaChecked.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherChecked
                        viewModelOtherChecked = viewModel.otherChecked;
                    }
                    updateRegistration(2, viewModelOtherChecked);


                    if (viewModelOtherChecked != null) {
                        // read viewModel.otherChecked.get()
                        viewModelOtherCheckedGet = viewModelOtherChecked.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examDate
                        viewModelExamDate = viewModel.examDate;
                    }
                    updateRegistration(3, viewModelExamDate);


                    if (viewModelExamDate != null) {
                        // read viewModel.examDate.get()
                        viewModelExamDateGet = viewModelExamDate.get();
                    }
            }
            // The ctChecked block uses mask 0xb0, 0x10 plus 0x20 and 0x80; it is the value shown
            // by checkBoxFirst.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctChecked
                        viewModelCtChecked = viewModel.ctChecked;
                    }
                    updateRegistration(4, viewModelCtChecked);


                    if (viewModelCtChecked != null) {
                        // read viewModel.ctChecked.get()
                        viewModelCtCheckedGet = viewModelCtChecked.get();
                    }
            }
            // The petCtChecked block uses mask 0xe0, 0x40 plus 0x20 and 0x80; it is the value
            // shown by checkBoxFifth.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petCtChecked
                        viewModelPetCtChecked = viewModel.petCtChecked;
                    }
                    updateRegistration(6, viewModelPetCtChecked);


                    if (viewModelPetCtChecked != null) {
                        // read viewModel.petCtChecked.get()
                        viewModelPetCtCheckedGet = viewModelPetCtChecked.get();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is set only when its value
        // was just read.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, viewModelCtCheckedGet);
        }
        // Bit 0x80 comes only from invalidateAll and the all-ones start value. The inverse
        // listeners are therefore attached on the first pass and on later invalidateAll calls, not
        // on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFirst, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxFirstandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxSecond, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxSecondandroidCheckedAttrChanged);
            // The before, on and after text callbacks are null, so only
            // editTextandroidTextAttrChanged reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxThird, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxThirdandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFourth, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxFourthandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFifth, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxFifthandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, viewModelDsaCheckedGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExamDateGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxThird, viewModelMrCheckedGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFourth, viewModelOtherCheckedGet);
        }
        // Mask 0xe0 matches the petCtChecked read block, so checkBoxFifth follows slot 6 and any
        // view model change.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxFifth, viewModelPetCtCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mrChecked
        flag 1 (0x2L): viewModel.dsaChecked
        flag 2 (0x4L): viewModel.otherChecked
        flag 3 (0x8L): viewModel.examDate
        flag 4 (0x10L): viewModel.ctChecked
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.petCtChecked
        flag 7 (0x80L): null
    flag mapping end*/
}
