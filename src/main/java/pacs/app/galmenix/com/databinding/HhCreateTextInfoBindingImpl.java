/*
 * Keeps an HHTextViewModel's text and hint in step with the edit field and writes user typing back
 * into the model's text. The constructor maps the layout's views into slots, wraps the included
 * voice and record layouts, installs a text watcher and schedules a first full pass. Setting a
 * model, or any change in its observables, raises one dirty bit and requests a rebind.
 * executeBindings then clears the flags, re-registers listeners on the current model's text and
 * hint, and copies both into the edit field.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;

/**
 * Binds textViewModel's text (both ways) and hint to the edit.
 */
public class HhCreateTextInfoBindingImpl extends HhCreateTextInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the constructor's casts of slots 1 to 5 and the array size of 6 must match these
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.text_container, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.voice_layout, 4);
        sViewsWithIds.put(R.id.record_layout, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhCreateTextInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HhCreateTextInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (EditText) bindings[3],
                HhCreateVoiceLayoutBinding.bind((View) bindings[4]),
                HhCreateRecordLayoutBinding.bind((View) bindings[5]));
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After each edit, the watcher copies the field's string into the model's text, which
        // fires onFieldChange and a rebind. TextViewBindingAdapter.setText skips the write when
        // the contents are equal, so the round trip stops there.
        TextViewBindingAdapter.setTextWatcher(editText, null, null, null, () -> {
            if (mTextViewModel != null) mTextViewModel.text.set(TextViewBindingAdapter.getTextString(editText));
        });
        setRootTag(root);
        // Replaces the all-ones start value with the single bit in use, so the first
        // executeBindings reads the model, still null here, and empties the field.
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
        if (BR.textViewModel == variableId) {
            setTextViewModel((HHTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTextViewModel(@Nullable HHTextViewModel model) {
        this.mTextViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.textViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        if (dirtyFlags == 0) return;
        HHTextViewModel vm = mTextViewModel;
        // Slots 0 and 1 match the local field count of 2 given to the base; passing null drops the
        // listener left on a previous model.
        updateRegistration(0, vm == null ? null : vm.text);
        updateRegistration(1, vm == null ? null : vm.hint);
        TextViewBindingAdapter.setText(editText, vm == null ? null : (CharSequence) vm.text.get());
        editText.setHint(vm == null ? null : (CharSequence) vm.hint.get());
    }
}
