/*
 * Watches one observable of an HHPhotoViewModel, hasImages, and uses it to show or hide the
 * thumbnail strip; it also hands the model's click listener to the select-image button. Title and
 * sample views are looked up but get no values here. A new model or a hasImages change sets the
 * single dirty bit, and executeBindings re-registers hasImages and rewrites both views.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;

/**
 * Binds the photo button of viewModel and shows the thumbnails once there are photos.
 */
public class HhCreatePhotoBindingImpl extends HhCreatePhotoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these four ids need an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.select_image, 2);
        sViewsWithIds.put(R.id.thumbnail_view, 3);
        sViewsWithIds.put(R.id.demo_view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhCreatePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HhCreatePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only hasImages, at id 0.
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (HHThumbnailView) bindings[3],
                (HHPhotoDemoView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass hides the thumbnails until a model reports images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids change nothing and return false.
        if (BR.viewModel == variableId) {
            setViewModel((HHPhotoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHPhotoViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // hasImages is the only watched observable, so any change means a redraw.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock lets a change during the pass schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        HHPhotoViewModel vm = mViewModel;
        // null releases the old model's hasImages, so it no longer triggers rebinds here.
        updateRegistration(0, vm == null ? null : vm.hasImages);
        // Replaced on each pass; with no model the button has no click listener.
        selectImage.setOnClickListener(vm == null ? null : vm.clickListener);
        // Shown only when a model exists and hasImages is true; a null model or false gives GONE.
        thumbnailView.setVisibility(vm != null && vm.hasImages.get() ? View.VISIBLE : View.GONE);
    }
}
