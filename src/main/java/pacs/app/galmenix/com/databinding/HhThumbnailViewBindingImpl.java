/*
 * Keeps the thumbnail views of hh_thumbnail_view in step with an HHThumbnailViewModel through one
 * word of dirty bits. setViewModel and the onChange handlers only set bits under the object lock
 * and ask for a rebind. executeBindings later takes and clears the bits, reads the model's plain
 * fields and observables, re-subscribes to each observable it read, and pushes visibility,
 * progress, text and a click listener onto the views. Bits 0x1 to 0x10 stand for the five
 * observables, 0x20 for the model itself and 0x40 for a full invalidation, so each view update is
 * guarded by its own bit plus 0x60.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;

public class HhThumbnailViewBindingImpl extends HhThumbnailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.top is found by id, and mapBindings puts it at index 8 of the bindings array,
        // which the constructor reads at positions 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public HhThumbnailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views, matching the count given here, before the private
        // constructor assigns them to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HhThumbnailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can subscribe to, matching the local field
        // ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[8]
            );
        // Tags are cleared on every bound view, and setRootTag then links the root to this
        // binding.
        this.thumbnail1.setTag(null);
        this.thumbnail2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings applies every view from the
        // current model, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every guard mask in executeBindings includes 0x40,
                // so earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change being recorded and
            // executeBindings clearing the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts; any other id is ignored and reported
        // back as false, so the caller knows it was not set.
        if (13 == variableId) {
            setViewModel((HHThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHThumbnailViewModel ViewModel) {
        // Subscribes to the new model as slot 5, which moves the listener off any earlier model; a
        // null model leaves slot 5 unwatched.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every field, since every per-view mask includes
            // it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under the same id 13 that setVariable accepts, then
        // schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration: 0 uploading, 1 progress, 2
        // showCenter, 3 showBottom, 4 countText, 5 the model. Returning true tells the library a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsUploaded(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeProgress(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangeIsShowFirst(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeIsShowSecond(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModel(((HHThumbnailViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HHThumbnailViewModel ViewModel, int fieldId) {
        // Only a whole-object notification, field id 0, marks the model dirty. A change reported
        // for one property id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable handler sets just its own bit, so the next pass updates only the views fed
     * by that observable.
     */
    private boolean onChangeIsShowFirst(androidx.databinding.ObservableBoolean ViewModelIsShowFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowSecond(androidx.databinding.ObservableBoolean ViewModelIsShowSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsUploaded(androidx.databinding.ObservableBoolean ViewModelIsUploaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        HHThumbnailViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        int viewModelIsVisibleViewVISIBLEViewGONE;
        int viewModelIsUploadedViewVISIBLEViewGONE;
        int viewModelProgressInt100ViewGONEViewVISIBLE;
        int viewModelProgressGet;
        int viewModelIsShowFirstViewVISIBLEViewGONE;
        View.OnClickListener viewModelDoubleClick;
        int viewModelIsShowSecondViewVISIBLEViewGONE;

        // 0x7f covers all seven recorded bits. With none set, the else branch supplies defaults
        // and every setter below stays skipped by its own guard.
        if ((dirtyFlags & 0x7fL) != 0) {

                // clickListener and videoMode are plain fields, not observables. They refresh only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {
                    boolean viewModelIsVisible;
                    // A null model gives GONE for mboundView5 and clears the click listener on the
                    // root.
                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelDoubleClick = viewModel.clickListener;
                        // read viewModel.videoMode
                        viewModelIsVisible = viewModel.videoMode;
                    }
                    else {
                        viewModelIsVisible = false;
                        viewModelDoubleClick = null;
                    }
                    if((dirtyFlags & 0x60L) != 0) {
                        if(viewModelIsVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Example: videoMode true gives VISIBLE and false gives GONE for mboundView5.
                    viewModelIsVisibleViewVISIBLEViewGONE = viewModelIsVisible ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelIsVisibleViewVISIBLEViewGONE = 0;
                    viewModelDoubleClick = null;
                }

                if ((dirtyFlags & 0x61L) != 0) {
                    ObservableBoolean viewModelIsUploaded = null;
                    if (viewModel != null) {
                        // read viewModel.uploading
                        viewModelIsUploaded = viewModel.uploading;
                    }
                    // Re-registers slot 0 on whatever object the uploading field holds now, so the
                    // listener follows the current object; null leaves slot 0 unwatched.
                    updateRegistration(0, viewModelIsUploaded);
                    boolean viewModelIsUploadedGet = false;
                    if (viewModelIsUploaded != null) {
                        // read viewModel.uploading.get()
                        viewModelIsUploadedGet = viewModelIsUploaded.get();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsUploadedGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // The same value drives both mboundView6 and mboundView7 below.
                    viewModelIsUploadedViewVISIBLEViewGONE = viewModelIsUploadedGet ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelIsUploadedViewVISIBLEViewGONE = 0;
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableInt viewModelProgress = null;
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(1, viewModelProgress);
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
                    else {
                        // A missing progress observable counts as 0, which keeps the bar shown.
                        viewModelProgressGet = 0;
                    }
                    // the progress bar is hidden once the upload reaches 100
                    boolean viewModelProgressInt100 = viewModelProgressGet == 100;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelProgressInt100) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Example: progress 40 gives VISIBLE with the bar at 40, and exactly 100 gives
                    // GONE. Any other value, including one over 100, keeps it VISIBLE.
                    viewModelProgressInt100ViewGONEViewVISIBLE = viewModelProgressInt100 ? View.GONE : View.VISIBLE;
                }
                else {
                    viewModelProgressGet = 0;
                    viewModelProgressInt100ViewGONEViewVISIBLE = 0;
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableBoolean viewModelIsShowFirst = null;
                    if (viewModel != null) {
                        // read viewModel.showCenter
                        viewModelIsShowFirst = viewModel.showCenter;
                    }
                    updateRegistration(2, viewModelIsShowFirst);
                    // showCenter feeds thumbnail1 and showBottom feeds thumbnail2. A null
                    // observable or null model counts as false, giving GONE.
                    boolean viewModelIsShowFirstGet = false;
                    if (viewModelIsShowFirst != null) {
                        // read viewModel.showCenter.get()
                        viewModelIsShowFirstGet = viewModelIsShowFirst.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsShowFirstGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    viewModelIsShowFirstViewVISIBLEViewGONE = viewModelIsShowFirstGet ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelIsShowFirstViewVISIBLEViewGONE = 0;
                }

                if ((dirtyFlags & 0x68L) != 0) {
                    ObservableBoolean viewModelIsShowSecond = null;
                    if (viewModel != null) {
                        // read viewModel.showBottom
                        viewModelIsShowSecond = viewModel.showBottom;
                    }
                    updateRegistration(3, viewModelIsShowSecond);
                    boolean viewModelIsShowSecondGet = false;
                    if (viewModelIsShowSecond != null) {
                        // read viewModel.showBottom.get()
                        viewModelIsShowSecondGet = viewModelIsShowSecond.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelIsShowSecondGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    viewModelIsShowSecondViewVISIBLEViewGONE = viewModelIsShowSecondGet ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelIsShowSecondViewVISIBLEViewGONE = 0;
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelTitle = viewModel.countText;
                    }
                    updateRegistration(4, viewModelTitle);
                    // If countText or the model is null, the title stays null and titleText is
                    // given null text.
                    if (viewModelTitle != null) {
                        // read viewModel.countText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
        }
        else {
            // These defaults are never applied, because every setter below is guarded by a mask
            // that includes one of the bits tested above.
            viewModelDoubleClick = null;
            viewModelTitleGet = null;
            viewModelIsShowSecondViewVISIBLEViewGONE = 0;
            viewModelIsShowFirstViewVISIBLEViewGONE = 0;
            viewModelIsVisibleViewVISIBLEViewGONE = 0;
            viewModelProgressGet = 0;
            viewModelIsUploadedViewVISIBLEViewGONE = 0;
            viewModelProgressInt100ViewGONEViewVISIBLE = 0;
        }
        // Example: a change to showBottom alone leaves the flags at 0x8, so only the 0x68 guard
        // passes and only thumbnail2 is updated. A new model (0x20) passes every guard.
        if ((dirtyFlags & 0x64L) != 0) {
            this.thumbnail1.setVisibility(viewModelIsShowFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.thumbnail2.setVisibility(viewModelIsShowSecondViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The root view takes the model's click listener; a null listener removes any set
            // before.
            this.mboundView0.setOnClickListener(viewModelDoubleClick);
            this.mboundView5.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView4.setProgress(viewModelProgressGet);
            this.mboundView4.setVisibility(viewModelProgressInt100ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView6.setVisibility(viewModelIsUploadedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelIsUploadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
