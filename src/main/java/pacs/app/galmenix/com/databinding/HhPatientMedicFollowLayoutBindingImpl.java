/*
 * Binds a MedicFollowVM to a pair of radio buttons in both directions. setVm or invalidateAll sets
 * a dirty bit and requests a rebind. executeBindings then checks radioOne when vm.getFollow() is
 * true and radioTwo otherwise. The checked-change listeners set in the constructor write the
 * user's choice back through setFollow. The vm itself is not observed, so a change to follow made
 * elsewhere reaches the radios only after setVm or invalidateAll.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.widget.MedicFollowVM;
import pacs.app.galmenix.com.patient.widget.SectionTitleView;

/**
 * Dirty bits are 0x1 vm and 0x2 full refresh. "Yes" is checked when vm.follow is true; a tap writes it back.
 */
public class HhPatientMedicFollowLayoutBindingImpl extends HhPatientMedicFollowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the title, radioOne and radioTwo; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.radio_one, 2);
        sViewsWithIds.put(R.id.radio_two, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HhPatientMedicFollowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the title and the two radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPatientMedicFollowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SectionTitleView) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only a button that becomes checked writes; becoming unchecked writes nothing. These
        // listeners also fire when executeBindings changes a button's checked state, which writes
        // back the value just read.
        this.radioOne.setOnCheckedChangeListener((button, checked) -> {
            // mVm is read when the event fires, so a tap goes to whichever vm is set at that
            // moment and is dropped while none is set.
            if (checked && mVm != null) mVm.setFollow(true);
        });
        this.radioTwo.setOnCheckedChangeListener((button, checked) -> {
            if (checked && mVm != null) mVm.setFollow(false);
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setting it in the constructor makes the first pass
                // update the radios.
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
            setVm((MedicFollowVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MedicFollowVM Vm) {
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
        MedicFollowVM vm = mVm;
        // 0x3 covers both bits, so either a new vm (0x1) or a full refresh (0x2) updates the
        // radios.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm counts as follow false. For example, vm.getFollow() true checks radioOne
            // and unchecks radioTwo, while a null vm checks radioTwo and unchecks radioOne.
            boolean follow = vm != null && vm.getFollow();
            radioOne.setChecked(follow);
            radioTwo.setChecked(!follow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
