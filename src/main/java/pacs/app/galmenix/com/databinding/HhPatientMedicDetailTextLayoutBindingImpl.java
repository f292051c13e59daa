/*
 * Implements the detail-text binding. The constructor maps the layout's views into an array by
 * index, and executeBindings copies the MedicTextVM text into the TextView and turns showArrow
 * into the arrow's visibility. Dirty flags, guarded by synchronized(this), record what changed:
 * setVm sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both and updates the views
 * when either is set.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pacs.app.galmenix.com.R;

public class HhPatientMedicDetailTextLayoutBindingImpl extends HhPatientMedicDetailTextLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is found through this id map and lands in slot 3 of the bindings array;
        // arrow, text and the root are the slots whose tags are cleared below.
        sViewsWithIds.put(R.id.text_title, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HhPatientMedicDetailTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 text, 2 arrow and 3
        // title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPatientMedicDetailTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (pacs.app.galmenix.com.patient.widget.SectionTitleView) bindings[3]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.arrow.setTag(null);
        this.text.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the model state even while
        // mVm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only this variable id is recognized, and the same id is passed to
            // notifyPropertyChanged in setVm. Any other id returns false, so the caller knows
            // nothing was set.
            if (14 == variableId) {
                setVm((pacs.app.galmenix.com.patient.widget.MedicTextVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable pacs.app.galmenix.com.patient.widget.MedicTextVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setVm that runs during this method
        // marks new work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextGetText = null;
        int vmShowArrowViewVISIBLEViewGONE = 0;
        boolean vmShowArrow = false;
        pacs.app.galmenix.com.patient.widget.MedicTextVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, text stays null and showArrow stays false, so the arrow is set to
                // GONE and the text is cleared.
                if (vm != null) {
                    // read vm.text
                    vmTextGetText = vm.getText();
                    // read vm.showArrow
                    vmShowArrow = vm.getShowArrow();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmShowArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.showArrow ? View.VISIBLE : View.GONE
                vmShowArrowViewVISIBLEViewGONE = ((vmShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, after setVm with showArrow true and text "x", the flags hold 0x1 and the
        // 0x3 mask matches, so the arrow becomes VISIBLE and the text shows "x".
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrow.setVisibility(vmShowArrowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmTextGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
