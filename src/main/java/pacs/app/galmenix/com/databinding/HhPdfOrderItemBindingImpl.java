/*
 * Shows an HHConsListViewModel in hh_pdf_order_item: the patient name goes to titleText and the
 * doctor info to detailText. setVm stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the mask under the lock; when
 * either bit is set it reads both fields once and writes them. Later changes to those fields
 * therefore appear only after setVm or invalidateAll runs again.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HhPdfOrderItemBindingImpl extends HhPdfOrderItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title_text and detail_text are bound by tag (slots 1 and 2); divider is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.divider, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HhPdfOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the two tagged text views at 1 and 2, and the divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPdfOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the text views' tags after mapping, as is done for the root below.
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces the mask outright; bit 0x2 alone still passes the 0x3
                // test in executeBindings.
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
            // Only BR.vm is accepted; any other id returns false.
            if (pacs.app.galmenix.com.BR.vm == variableId) {
                setVm((pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pacs.app.galmenix.com.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0 and nothing is registered, so no field change marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPatientName = null;
        java.lang.String vmDoctorInfo = null;
        pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel vm = mVm;

        // Example: after setVm(vm) the mask holds 0x1, and 0x1 & 0x3 is nonzero, so both TextViews
        // receive vm's patientName and doctorInfo.
        if ((dirtyFlags & 0x3L) != 0) {
                // With setVm(null) both strings stay null, and both text views are given null.
                if (vm != null) {
                    // read vm.patientName
                    vmPatientName = vm.patientName;
                    // read vm.doctorInfo
                    vmDoctorInfo = vm.doctorInfo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, vmDoctorInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
