/*
 * Connects the business dialog layout to a BusinessVM in both directions. The constructor finds
 * the three views by id and attaches two listeners: a text watcher that copies each edit into
 * viewModel.getRemark(), and a click listener that calls viewModel.getOnClick(). setViewModel,
 * also reached through setVariable with id 13, stores the model, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings then copies the remark value into the input, but only when the text
 * differs. That skips setText, and with it another round of the watcher, when the text already
 * matches.
 */
package pacs.app.galmenix.com.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.find.widget.BusinessVM;

/**
 * Dirty bits are 0x1 viewModel and 0x2 full refresh. The input shows viewModel.remark and writes every edit back; the button runs viewModel.onClick.
 */
public class HhBusinessDialogLayoutBindingImpl extends HhBusinessDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.remark, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HhBusinessDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhBusinessDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the remark is read on rebind but never observed. A change
        // made to it elsewhere shows only after the next rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "ab" fires this with "a", then with "ab", and each value is
                // stored through getRemark().set. With no model, the edit stays only in the view.
                if (mViewModel != null) mViewModel.getRemark().set(s.toString());
            }
        });
        this.confirmButton.setOnClickListener(v -> {
            // Both the model and its onClick are checked, so a tap while either is null does
            // nothing.
            if (mViewModel != null && mViewModel.getOnClick() != null) mViewModel.getOnClick().onClick(v);
        });
        setRootTag(root);
        // The first pass writes the model's remark, or null, into the input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assignment drops earlier bits.
                mDirtyFlags = 0x2L;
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
        // Id 13 is the only variable. Any other id returns false, so the caller knows it was not
        // handled.
        if (13 == variableId) {
            setViewModel((BusinessVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BusinessVM ViewModel) {
        // The model is stored before the bit is set, so the rebind reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 13 changed.
        notifyPropertyChanged(13);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setViewModel during execution sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessVM viewModel = mViewModel;
        // Mask 0x3 covers both bits, so a new model (0x1) or a full refresh (0x2) each update the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model gives null text, which setText shows as an empty input.
            String text = viewModel == null ? null : viewModel.getRemark().get();
            // Example: remark "abc" with input "abc" skips setText, so the cursor stays put and
            // the watcher does not fire. With input "ab", setText("abc") runs.
            if (!TextUtils.equals(text, remark.getText())) remark.setText(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
