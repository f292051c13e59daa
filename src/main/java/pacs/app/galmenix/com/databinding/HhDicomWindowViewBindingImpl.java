/*
 * Sets the seek bar's range from the model's file list and its position from the observed current
 * index. Three dirty bits, listed in the mapping at the end, separate an index change (0x1), a new
 * model (0x2) and a full invalidation (0x4). This lets an index change alone move the progress
 * without recomputing the range. Only currentIndex is observed, and the file list is read only
 * when the model is set or everything is invalidated. A later change in the list's size therefore
 * reaches the seek bar only through one of those two paths.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

/**
 * The seek bar runs over the window's files (max = count - 1) and follows viewModel.currentIndex,
 * which auto-play and the other windows move.
 */
public class HhDicomWindowViewBindingImpl extends HhDicomWindowViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only three children are listed here. The seek bar takes slot 4 of the size-5 array, and
        // its tag is cleared in the constructor like the root's.
        sViewsWithIds.put(R.id.dicom_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.param_view, 3);
    }
    private final android.widget.RelativeLayout mboundView0;

    public HhDicomWindowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HhDicomWindowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (pacs.app.galmenix.com.dicom.widget.HHDicomView) bindings[1]
            , (pacs.app.galmenix.com.dicom.widget.HHDicomLoadingView) bindings[2]
            , (pacs.app.galmenix.com.dicom.widget.HHDicomParamView) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; both masks in executeBindings include 0x4, so
                // this pass recomputes both the range and the progress.
                mDirtyFlags = 0x4L;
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
        if (pacs.app.galmenix.com.BR.viewModel == variableId) {
            setViewModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pacs.app.galmenix.com.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, currentIndex, is registered. fieldId 0 is the catch-all id for a
        // whole-object change, which an ObservableInt raises on set; any other id returns false
        // and schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCurrentIndex = null;
        int viewModelCurrentIndexGet = 0;
        int viewModelFileCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentIndex
                    viewModelCurrentIndex = viewModel.currentIndex;
                    // read viewModel.fileNames.size()
                    viewModelFileCount = viewModel.fileNames != null ? viewModel.fileNames.size() : 0;
                }
                updateRegistration(0, viewModelCurrentIndex);
                if (viewModelCurrentIndex != null) {
                    // read viewModel.currentIndex.get()
                    viewModelCurrentIndexGet = viewModelCurrentIndex.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, 10 files give a maximum of 9, so progress covers indexes 0 to 9; an
            // empty or null list gives -1, which is clamped to 0.
            this.seekBar.setMax(Math.max(0, viewModelFileCount - 1));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every bit, including an index change alone; with no model or index
            // observable, the progress falls back to 0.
            this.seekBar.setProgress(viewModelCurrentIndexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
