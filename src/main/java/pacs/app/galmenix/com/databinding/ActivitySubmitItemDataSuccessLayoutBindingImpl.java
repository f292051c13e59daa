/*
 * Fills the submit-success binding from an inflated view tree and keeps its included toolbar
 * binding in step with it. The public constructor calls mapBindings to collect three views into an
 * array, then the private constructor casts them into the base class fields, tags the root and
 * forces a first rebind. A long of dirty bits, guarded by synchronizing on this, records what
 * needs binding; invalidateAll, onChangeToolbar and executeBindings set and clear it, and each
 * also forwards work to the toolbar binding. No layout variables are stored, so a bind pass only
 * resets the bits and runs the toolbar's pending bindings.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pacs.app.galmenix.com.R;

public class ActivitySubmitItemDataSuccessLayoutBindingImpl extends ActivitySubmitItemDataSuccessLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root LinearLayout, index 1 the included toolbar, index 2 the
        // view with id success.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the parent that holds the include; the toolbar layout is placed in
        // bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Maps the success id to slot 2, which becomes the QMUIRoundButton field.
        sViewsWithIds.put(R.id.success, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubmitItemDataSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of length 3 indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitItemDataSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the toolbar binding observer slot 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag is needed before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange and it is
        // bound along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks all bits dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x2 alone stands for a full rebind, which also
                // clears a pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own dirty state counts, so a pending toolbar rebind keeps this binding
        // reporting pending work even when its own bits are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the toolbar too, so both bindings observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar; any other slot id returns false and leaves the bits
                // unchanged.
                return onChangeToolbar((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets a bit; a change reported with any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before binding, so a change arriving during the pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, the only work a pass does here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
