/*
 * Toggles two views of the upload item layout from an HHUploadViewModel's ObservableBoolean
 * fields: overlay follows uploading and errorTips follows failed. The dirty mask uses 0x1 for an
 * uploading change, 0x2 for a failed change, 0x4 for setViewModel and 0x8 for invalidateAll. Each
 * executeBindings pass registers the current model's two observables in local slots 0 and 1. A
 * later set() on either one then reaches onFieldChange, marks its bit and leads to another pass
 * without a new setViewModel call.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel;

/**
 * Binds an HHUploadViewModel: the overlay shows while the file uploads, the error tip when it
 * failed.
 */
public class HhUploadImageListItemBindingImpl extends HhUploadImageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Held privately instead of being passed to the base constructor; it is mapped from slot 7.
     */
    @NonNull
    private final TextView errorTips;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 1);
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.delete_icon, 4);
        sViewsWithIds.put(R.id.select, 5);
        sViewsWithIds.put(R.id.play_icon, 6);
        sViewsWithIds.put(R.id.error_tips, 7);
    }

    public HhUploadImageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HhUploadImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two ObservableBoolean registrations made in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.ImageView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorTips = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; assigning drops any narrower pending bits, which the
            // 0xf test covers anyway.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((HHUploadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 marks a new model; the next pass re-reads both observables from it and registers
            // them again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) count; any other fieldId is ignored and
        // returns false.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Slot 0 is uploading and slot 1 is failed, as registered in executeBindings. Example:
            // failed.set(true) arrives as local field 1 and sets 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HHUploadViewModel viewModel = mViewModel;
        // A null model yields null observables, which the visibility tests treat as false.
        ObservableBoolean uploading = viewModel != null ? viewModel.uploading : null;
        ObservableBoolean failed = viewModel != null ? viewModel.failed : null;
        // Registration runs on every pass, so the observables of a replaced model take over the
        // slots.
        updateRegistration(0, uploading);
        updateRegistration(1, failed);
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: uploading true and failed false shows overlay and hides errorTips, while a
            // null model hides both.
            this.overlay.setVisibility(uploading != null && uploading.get() ? View.VISIBLE : View.GONE);
            this.errorTips.setVisibility(failed != null && failed.get() ? View.VISIBLE : View.GONE);
        }
    }
}
