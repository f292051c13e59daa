/*
 * Two-way binding between a MedicInputVM's content and an EditText. setVm or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings then copies vm.getContent() into the field when
 * it differs from the text shown. In the other direction, a TextWatcher added in the constructor
 * sends each edit to vm.setContent, so the vm follows typing without any rebind. The vm is not
 * observed, so content changed elsewhere shows only after setVm or invalidateAll.
 */
package pacs.app.galmenix.com.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicInputVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

/**
 * Dirty bits are 0x1 vm and 0x2 full refresh. The input shows vm.content and writes every edit back to it.
 */
public class HhPatientMedicInputBindingImpl extends HhPatientMedicInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the title and the input; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.input, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HhPatientMedicInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the title and the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HhPatientMedicInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SectionTitleView) bindings[1]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Added once, in the constructor, so it survives vm swaps and always writes to the mVm
        // current at the time of the edit.
        this.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts, passing the full text; with no vm the edit stays in
                // the view only. It also fires when executeBindings calls setText, writing the new
                // text back to the vm.
                if (mVm != null) mVm.setContent(s.toString());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setting it in the constructor makes the first pass
                // fill the input.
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
        // 14 is the only variable id handled; any other id returns false and stores nothing.
        if (14 == variableId) {
            setVm((MedicInputVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MedicInputVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with 0 local fields and no registrations, no field change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicInputVM vm = mVm;
        // 0x3 covers both bits, so either a new vm (0x1) or a full refresh (0x2) refreshes the
        // input.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm gives null content.
            String content = vm == null ? null : vm.getContent();
            // Equal text is skipped, so a rebind does not reset the field or its cursor while the
            // user types. For example, content "abc" with field "abc" does nothing. Content "ab"
            // with field "abc" calls setText("ab"), and the watcher then writes "ab" back.
            if (!TextUtils.equals(content, input.getText())) input.setText(content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
