/*
 * Ties an HHPhotoTextViewModel to the text-with-photos section: the edit text follows textContent
 * both ways, its hint follows textTip, the select-image button gets the model's click listener and
 * the thumbnail strip shows only while hasImages is true. The two included layouts are wrapped in
 * the constructor as view bindings and get no data here. A new model or a change to any of the
 * three watched observables sets one dirty bit, and executeBindings then rewrites all four views.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;

/**
 * Binds the text (both ways), its tip and the photo button of viewModel.
 */
public class HhCreatePhotoTextBindingImpl extends HhCreatePhotoTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.voice_layout, 3);
        sViewsWithIds.put(R.id.record_layout, 4);
        sViewsWithIds.put(R.id.thumbnail_view, 5);
        sViewsWithIds.put(R.id.demo_view, 6);
        // select_image has no field in the base class, so this class keeps it in its own
        // selectImage.
        sViewsWithIds.put(R.id.select_image, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView selectImage;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhCreatePhotoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HhCreatePhotoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the roots of the included layouts and are wrapped by their own bind
        // methods, which throw if a required child is absent. 3 local fields cover textContent,
        // textTip and hasImages.
        super(bindingComponent, root, 3,
                (TextView) bindings[1],
                (EditText) bindings[2],
                HhCreateVoiceLayoutBinding.bind((View) bindings[3]),
                HhCreateRecordLayoutBinding.bind((View) bindings[4]),
                (HHThumbnailView) bindings[5],
                (HHPhotoDemoView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectImage = (ImageView) bindings[7];
        // Every edit is written into textContent; with no model it stays in the view only. The
        // resulting rebind sets the same text back, which setText skips as unchanged.
        TextViewBindingAdapter.setTextWatcher(editText, null, null, null, () -> {
            if (mViewModel != null) mViewModel.textContent.set(TextViewBindingAdapter.getTextString(editText));
        });
        setRootTag(root);
        // The first pass hides the thumbnails and empties the text until a model is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((HHPhotoTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHPhotoTextViewModel model) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All three observables share the one bit.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together lets a change during the pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        HHPhotoTextViewModel vm = mViewModel;
        // null releases slots held by a previous model.
        updateRegistration(0, vm == null ? null : vm.textContent);
        updateRegistration(1, vm == null ? null : vm.textTip);
        updateRegistration(2, vm == null ? null : vm.hasImages);
        // With no model the edit is emptied and the next line removes the hint.
        TextViewBindingAdapter.setText(editText, vm == null ? null : vm.textContent.get());
        editText.setHint(vm == null ? null : vm.textTip.get());
        // Replaced on each pass; with no model the button has no listener.
        selectImage.setOnClickListener(vm == null ? null : vm.clickListener);
        // Example: hasImages true shows the strip; false or no model gives GONE.
        thumbnailView.setVisibility(vm != null && vm.hasImages.get() ? View.VISIBLE : View.GONE);
    }
}
