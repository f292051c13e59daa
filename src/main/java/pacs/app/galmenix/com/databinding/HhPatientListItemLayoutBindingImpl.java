/*
 * Keeps the patient-list row in sync with a PatientListItem and a Context through a dirty-bit
 * scheme. setPatient sets 0x1, setContext sets 0x2 and invalidateAll sets 0x4, and each is
 * followed by requestRebind. executeBindings takes and clears the bits, refreshes the date,
 * diagnosis, name, date colour and icon visibility when mask 0x5 matches, and rewrites the id text
 * when any of the three bits is set. The constructor locates all six views by their layout tags
 * and calls invalidateAll, so the first pass writes every view.
 */
package pacs.app.galmenix.com.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.patient.entity.PatientListItem;

public class HhPatientListItemLayoutBindingImpl extends HhPatientListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; every entry in the bindings array is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final QMUIRelativeLayout rootLayout;

    public HhPatientListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6: slot 0 is the root, 1 the name, 2 the id, 3 the date, 4 the diagnosis and
        // 5 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhPatientListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.dateView.setTag(null);
        this.diagnosisView.setTag(null);
        this.sfIcon.setTag(null);
        this.idView.setTag(null);
        this.rootLayout = (QMUIRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks 0x5 and 0x7 contain, so every
                // view refreshes.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare; each accepted id is repeated in
        // notifyPropertyChanged.
        if (9 == variableId) {
            setPatient((PatientListItem) variable);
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
    public void setPatient(@Nullable PatientListItem Patient) {
        this.patient = Patient;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new patient refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        this.context = Context;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7. After setContext alone, 0x2 & 0x5 is 0, so only idView
            // is rewritten.
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the flags under the lock means a setter that races this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientListItem patient = this.patient;
        Context context = this.context;
        String patientGetDate = null;
        boolean patientIsComplete = false;
        String patientGetName = null;
        boolean patientIsSF = false;
        int dateViewColorHHB46464ViewColorHHTabSelect = 0;
        int VISIBLEViewGONE = 0;
        String patientGetDiagnosis = null;
        String contextPatientIdStr = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null patient keeps the defaults: null texts, isComplete false (so the date
                // uses hh_tab_select) and isSF false (so the icon is GONE).
                if (patient != null) {
                    // read patient.date
                    patientGetDate = patient.getDate();
                    // read patient.isComplete()
                    patientIsComplete = patient.isComplete();
                    // read patient.getName()
                    patientGetName = patient.getName();
                    // read patient.getDiagnosis()
                    patientGetDiagnosis = patient.getDiagnosis();
                    // read patient.isSF()
                    patientIsSF = patient.isSF();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(patientIsComplete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(patientIsSF) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read patient.isComplete() ? @color/hh_black_646464 : @color/hh_tab_select
                dateViewColorHHB46464ViewColorHHTabSelect = ((patientIsComplete) ? (ViewDataBinding.getColorFromResource(dateView, R.color.hh_black_646464)) : (ViewDataBinding.getColorFromResource(dateView, R.color.hh_tab_select)));
                // Only isSF true shows the icon. False, including the null-patient case, removes
                // it from layout with GONE rather than INVISIBLE. The date colour is chosen just
                // above: hh_black_646464 when complete, otherwise hh_tab_select.
                if(patientIsSF) {
                    VISIBLEViewGONE = View.VISIBLE;
                } else {
                    VISIBLEViewGONE = View.GONE;
                }
        }
        // idStr needs both patient and context, so it runs under the wider mask 0x7; context can
        // still be null here if only the patient was set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (patient != null) {
                    // read patient.idStr(context)
                    contextPatientIdStr = patient.idStr(context);
                }
        }
        // Grouped under the patient mask, so a change to the context alone does not touch these
        // views.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, patientGetDate);
            this.dateView.setTextColor(dateViewColorHHB46464ViewColorHHTabSelect);
            TextViewBindingAdapter.setText(this.diagnosisView, patientGetDiagnosis);
            this.sfIcon.setVisibility(VISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameView, patientGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.idView, contextPatientIdStr);
        }
    }
    /**
     * All bits are set at the start, but the constructor's invalidateAll narrows the value to 0x4
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): context
        flag 2 (0x4L): null
        flag 3 (0x8L): patient.isComplete() ? @color/hh_black_646464 : @color/hh_tab_select
        flag 4 (0x10L): patient.isComplete() ? @color/hh_black_646464 : @color/hh_tab_select
        flag 5 (0x20L): patient.isSF() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): patient.isSF() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
