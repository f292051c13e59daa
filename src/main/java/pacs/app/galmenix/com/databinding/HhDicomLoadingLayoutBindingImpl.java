/*
 * Keeps the loading layout's three text views and progress bar in step with an
 * HHDicomLoadingViewModel. setLoadingModel and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and redraws
 * just the views whose bits are set. The model's text, hint and progress observables each sit in
 * their own listener slot, so a change to one dirties only its own views. A progress of exactly
 * 100 switches the status text to the loaded string and hides the progress bar.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhDicomLoadingLayoutBindingImpl extends HhDicomLoadingLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The progress bar at binding index 2; it has no public field and is driven only from
     * executeBindings.
     */
    private final android.widget.ProgressBar mboundView2;

    public HhDicomLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 tells mapBindings how many views to collect into the bindings array, indices 0 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HhDicomLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, local field ids 0 to 3 used by onFieldChange;
        // the indices map container to 0, statusText to 1, messageText to 3 and titleText to 4.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.messageText.setTag(null);
        this.container.setTag(null);
        this.statusText.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views get their default values even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it overlaps each mask used in executeBindings
                // (0x13, 0x19, 0x15), so the next pass redraws title, message and status.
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
        // Only variable id 4 is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 4 is the id of the loadingModel variable
        if (4 == variableId) {
            setLoadingModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel LoadingModel) {
        // Moves the slot-0 listener from the previous model to this one, so onFieldChange case 0
        // reports only the new model's changes.
        updateRegistration(0, LoadingModel);
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x1 is inside every mask in executeBindings, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable id 4 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 the model, 1 its text field, 2
        // progress, 3 its hint field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel) object, fieldId);
            case 1 :
                return onChangeLoadingModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLoadingModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observable changed
    private boolean onChangeLoadingModel(pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel LoadingModel, int fieldId) {
        // Any other fieldId returns false, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModelTitle(androidx.databinding.ObservableField<java.lang.String> LoadingModelTitle, int fieldId) {
        // Bit 0x2 appears only in mask 0x13, so only titleText is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModelProgress(androidx.databinding.ObservableInt LoadingModelProgress, int fieldId) {
        // Bit 0x4 appears only in mask 0x15: status text, bar progress and bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModelMessage(androidx.databinding.ObservableField<java.lang.String> LoadingModelMessage, int fieldId) {
        // Bit 0x8 appears only in mask 0x19, the message text.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LoadingModelProgressBooleanInt100StatusTextAndroidStringDicomLoadedStatusTextAndroidStringDicomLoading = null;
        java.lang.String LoadingModelTitleGet = null;
        java.lang.String LoadingModelMessageGet = null;
        // With a null model every value below keeps its default: texts are set to null and
        // progress reads 0, so the status shows the loading string and the bar stays visible.
        pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel LoadingModel = mLoadingModel;
        androidx.databinding.ObservableField<java.lang.String> LoadingModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> LoadingModelMessage = null;
        androidx.databinding.ObservableInt LoadingModelProgress = null;
        int LoadingModelProgressInt100Int8 = 0;
        int loadingModelProgress = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingModelProgressGetInt100 = false;

        // 0x1f covers bits 0 to 4, every input bit; when none is set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (LoadingModel != null) {
                        // read LoadingModel.title
                        LoadingModelTitle = LoadingModel.text;
                    }
                    // Re-points slot 1 at the model's current text field on every pass; with a
                    // null model null is passed and the slot's old listener is dropped.
                    updateRegistration(1, LoadingModelTitle);

                    // read LoadingModel.title.get()
                    LoadingModelTitleGet = ((LoadingModelTitle != null) ? LoadingModelTitle.get() : null);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (LoadingModel != null) {
                        // read LoadingModel.message
                        LoadingModelMessage = LoadingModel.hint;
                    }
                    // Same re-registration for slot 3, using the model's hint field as the message
                    // source.
                    updateRegistration(3, LoadingModelMessage);

                    // read LoadingModel.message.get()
                    LoadingModelMessageGet = ((LoadingModelMessage != null) ? LoadingModelMessage.get() : null);
            }


            // Example: a progress change sets only 0x4; 0x4 & 0x15 is nonzero while 0x4 & 0x13 and
            // 0x4 & 0x19 are zero, so only this block runs.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (LoadingModel != null) {
                        // read LoadingModel.progress
                        LoadingModelProgress = LoadingModel.progress;
                    }
                    // Example: progress 100 yields the dicom_loaded string and View.GONE; 99 or 0
                    // yields dicom_loading and View.VISIBLE. Only exact equality counts, so 101
                    // also shows loading.
                    updateRegistration(2, LoadingModelProgress);

                    // read LoadingModel.progress.get()
                    loadingModelProgress = ((LoadingModelProgress != null) ? LoadingModelProgress.get() : 0);
                // read (LoadingModel.progress.get()) == (100)
                androidxDatabindingViewDataBindingSafeUnboxLoadingModelProgressGetInt100 = (loadingModelProgress) == (100);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoadingModelProgressGetInt100) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (LoadingModel.progress.get()) == (100) ? @string/dicom_loaded : @string/dicom_loading
                    LoadingModelProgressBooleanInt100StatusTextAndroidStringDicomLoadedStatusTextAndroidStringDicomLoading = ((androidxDatabindingViewDataBindingSafeUnboxLoadingModelProgressGetInt100) ? (statusText.getResources().getString(R.string.dicom_loaded)) : (statusText.getResources().getString(R.string.dicom_loading)));
                    // read (LoadingModel.progress.get()) == (100) ? View.GONE : View.VISIBLE
                    LoadingModelProgressInt100Int8 = ((androidxDatabindingViewDataBindingSafeUnboxLoadingModelProgressGetInt100) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view write uses the same mask as the block that computed its value, so a skipped
        // block never writes its null default over a text already shown.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, LoadingModelMessageGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, LoadingModelProgressBooleanInt100StatusTextAndroidStringDicomLoadedStatusTextAndroidStringDicomLoading);
            // ProgressBar itself clamps the value to its own range.
            this.mboundView2.setProgress(loadingModelProgress);
            this.mboundView2.setVisibility(LoadingModelProgressInt100Int8);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, LoadingModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingModel
        flag 1 (0x2L): loadingModel.title
        flag 2 (0x4L): loadingModel.progress
        flag 3 (0x8L): loadingModel.message
        flag 4 (0x10L): null
        flag 5 (0x20L): loadingModel.progress != 100 ? @string/dicom_loading
        flag 6 (0x40L): loadingModel.progress == 100 ? @string/dicom_loaded
        flag 7 (0x80L): loadingModel.progress != 100 ? View.VISIBLE
        flag 8 (0x100L): loadingModel.progress == 100 ? View.GONE
    flag mapping end*/
}
