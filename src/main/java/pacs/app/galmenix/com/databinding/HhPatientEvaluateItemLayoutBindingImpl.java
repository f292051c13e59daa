/*
 * Implements the evaluate-item binding by keeping a bit set of dirty inputs and refreshing only
 * the views that depend on them. Each setter stores its value, sets its bit under the object lock,
 * announces the change with notifyPropertyChanged and calls requestRebind. executeBindings later
 * takes and clears the bits, then pushes the name, state text, state colour and state visibility
 * onto the views. invalidateAll sets a separate bit that every dependency mask includes, so one
 * call forces a full refresh; the constructor calls it once, so the first pass writes all views.
 */
package pacs.app.galmenix.com.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.data.model.StageItemData;

public class HhPatientEvaluateItemLayoutBindingImpl extends HhPatientEvaluateItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is looked up by id, into slot 3 of the bindings array; the root and the
        // two text views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public HhPatientEvaluateItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 is the root, 1 the name, 2 the state and
        // 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPatientEvaluateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces pending bits with 0x8, which every mask in
                // executeBindings (0x9, 0xa, 0xe) contains.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run after the latest setter or invalidateAll
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; each accepted id is reused in the matching notifyPropertyChanged call.
        if (3 == variableId) {
            setHideEndText((Boolean) variable);
        }
        else if (14 == variableId) {
            setVm((StageItemData) variable);
        }
        else if (1 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideEndText(@Nullable Boolean HideEndText) {
        this.hideEndText = HideEndText;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x9, so this change reaches only the state view's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable StageItemData Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x2 is in masks 0xa and 0xe, so the name, the state colour and the state text
            // all refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        this.context = Context;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe. For example, after setContext alone, 0x4 & 0xa is 0, so
            // only the state text is recomputed through vm.stateStr.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hideEndText = this.hideEndText;
        StageItemData vm = this.vm;
        Context context = this.context;
        int vmState = 0;
        boolean hideEndTextGetNot0 = false;
        String vmName = null;
        int VISIBLEVmStateSubHHTabSelectHHB4 = 0;
        int hideEndTextViewGONEViewVISIBLE = 0;
        String vmStateStrContext = null;
        boolean vmStateEq1 = false;

        // safeUnbox turns a null hideEndText into false, so the state view stays VISIBLE until
        // true is set; true gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read hideEndText
                    hideEndTextGetNot0 = ViewDataBinding.safeUnbox(hideEndText);
                if((dirtyFlags & 0x9L) != 0) {
                    if(hideEndTextGetNot0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read hideEndText ? View.GONE : View.VISIBLE
                    hideEndTextViewGONEViewVISIBLE = ((hideEndTextGetNot0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if((dirtyFlags & 0xaL) != 0) {

                // With no vm, the state stays 0 and the name stays null, so the state colour falls
                // back to hh_b4.
                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                    // read vm.name
                    vmName = vm.getName();
                }


                // read vm.state == 1
                vmStateEq1 = (vmState) == (1);
                if(vmStateEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read vm.state == 1 ? @color/hh_tab_select : @color/hh_b4
                VISIBLEVmStateSubHHTabSelectHHB4 = ((vmStateEq1) ? ((ViewDataBinding.getColorFromResource(stateView, R.color.hh_tab_select))) : ((ViewDataBinding.getColorFromResource(stateView, R.color.hh_b4))));
            }


                // Uses mask 0xe because the text depends on both vm and context; a null vm leaves
                // the text null.
                if (vm != null) {
                    // read vm.stateStr(context)
                    vmStateStrContext = vm.stateStr(context);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.stateView.setTextColor(VISIBLEVmStateSubHHTabSelectHHB4);
            TextViewBindingAdapter.setText(this.nameView, vmName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.stateView, vmStateStrContext);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.stateView.setVisibility(hideEndTextViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x8. The higher bits in the mapping below are set only on the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideEndText
        flag 1 (0x2L): vm
        flag 2 (0x4L): context
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.state == 1 ? @color/hh_tab_select : @color/hh_b4
        flag 5 (0x20L): vm.state == 1 ? @color/hh_tab_select : @color/hh_b4
        flag 6 (0x40L): hideEndText ? View.GONE : View.VISIBLE
        flag 7 (0x80L): hideEndText ? View.GONE : View.VISIBLE
    flag mapping end*/
}
