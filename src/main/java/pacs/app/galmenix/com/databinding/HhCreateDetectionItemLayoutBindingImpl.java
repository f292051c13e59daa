/*
 * Keeps the detection item row in step with an HHDetectionGroupVM: the EditText is two-way bound
 * to viewModel.mPart and the Button's click listener comes from mAddItemClick. Each change sets a
 * bit in mDirtyFlags under the object's lock: 0x1 when mPart changes, 0x2 when the model is
 * replaced, 0x4 for a full rebind. It then calls requestRebind. executeBindings takes and clears
 * the bits and refreshes only the views they cover. The text watcher installed on a full rebind
 * sends each edit back into mPart.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

public class HhCreateDetectionItemLayoutBindingImpl extends HhCreateDetectionItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the select_item view into slot 3 of the bindings array, which the constructor hands
        // to the base class as itemRecyclerView.
        sViewsWithIds.put(R.id.select_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        // Runs on each text change in the EditText. It copies the current text into
        // viewModel.mPart, and drops the edit when either the model or mPart is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPart.get()
            //         is viewModel.mPart.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPart
            androidx.databinding.ObservableField<java.lang.String> viewModelMPart = null;
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM viewModel = mViewModel;
            // viewModel.mPart != null
            boolean viewModelMPartJavaLangObjectNull = false;



            // mViewModel was copied to a local first, so a model swapped in on another thread
            // cannot change between this check and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPart = viewModel.getMPart();

                viewModelMPartJavaLangObjectNull = (viewModelMPart) != (null);
                if (viewModelMPartJavaLangObjectNull) {




                    viewModelMPart.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers


    // Dirty bits: 0x1 viewModel.mPart, 0x2 viewModel, 0x4 rebind everything
    private long mDirtyFlags = -1L;

    public HhCreateDetectionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array (indexes 0 to 3): the tagged
        // views plus select_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreateDetectionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, the one that updateRegistration(0,
        // ...) and onFieldChange case 0 use for mPart.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind(view) on the same root returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed, because 0x4 already makes every guarded
                // block in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet used a recorded change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was not applied here.
        if (13 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not registered as an observable, so a new mAddItemClick inside the same
     * model shows only after another setViewModel or invalidateAll. Only mPart is watched.
     */
    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the variable with id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the mPart registration made in executeBindings; no other slot exists in
            // this binding.
            case 0 :
                return onChangeViewModelMPart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPart(androidx.databinding.ObservableField<java.lang.String> ViewModelMPart, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, so that case marks 0x1 and returns
            // true to ask for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The bits are read and reset inside one lock. A change that arrives during this pass
            // sets new bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPartGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPart = null;
        android.view.View.OnClickListener viewModelMAddItemClick = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM viewModel = mViewModel;

        // 0x7 covers mPart, the model and a full rebind. Typing into mPart alone sets 0x1, which
        // passes this test but fails the 0x6 test below, so only the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPart
                    viewModelMPart = viewModel.getMPart();
                }
                // Moves slot 0 to the current mPart, or clears it when there is none. A replaced
                // model's old field then stops triggering rebinds.
                updateRegistration(0, viewModelMPart);


                if (viewModelMPart != null) {
                    // read viewModel.mPart.get()
                    viewModelMPartGet = viewModelMPart.get();
                }
        }
        // The click listener is read again only when the model is replaced (0x2) or on a full
        // rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mAddItemClick
                    viewModelMAddItemClick = viewModel.getMAddItemClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null this sets a null listener, which removes any earlier one.
            this.mboundView2.setOnClickListener(viewModelMAddItemClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. A value
            // echoed back from the inverse listener therefore does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMPartGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-rebind bit installs the watcher, so it is attached once and not again
            // on each text or model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
    }
}
