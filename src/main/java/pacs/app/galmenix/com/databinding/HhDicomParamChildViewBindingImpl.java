/*
 * Keeps one parameter cell's four TextViews in step with an HHDicomParamViewModel. Each of the
 * model's observable fields value, label, range and unit has its own listener slot and dirty bit,
 * and the model itself uses slot and bit 4, so a change marks only the views it affects.
 * executeBindings then takes the bits and redraws those views. The model's enabled flag picks left
 * or right gravity for all four texts and is read only when the model bit or the invalidate-all
 * bit is set.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HhDicomParamChildViewBindingImpl extends HhDicomParamChildViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout at index 0; it shows no bound value and is kept only so its tag can be
     * cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    public HhDicomParamChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HhDicomParamChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 listener slots, local field ids 0 to 4; bindings 1 to 4 are label, value, unit and
        // subtitle in that order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        this.unit.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Ensures a first full pass runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it lies inside every mask (0x31, 0x32, 0x34,
                // 0x38, 0x30), so all texts and the gravity are redrawn.
                mDirtyFlags = 0x20L;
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
        // 8 is the id of the paramModel variable
        if (8 == variableId) {
            setParamModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParamModel(@Nullable pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel ParamModel) {
        // Here the model uses slot 4, after its four fields; registering moves the listener from
        // the previous model to the new one.
        updateRegistration(4, ParamModel);
        this.mParamModel = ParamModel;
        synchronized(this) {
            // Bit 0x10 is inside every mask in executeBindings, so a new model redraws all texts
            // and recomputes gravity.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the model's value, label, range and unit fields, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeParamModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParamModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParamModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParamModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeParamModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observable changed
    private boolean onChangeParamModelValue(androidx.databinding.ObservableField<java.lang.String> ParamModelValue, int fieldId) {
        // Any other fieldId returns false, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParamModelLabel(androidx.databinding.ObservableField<java.lang.String> ParamModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x32, so only the label text is redrawn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParamModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ParamModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x34, the subtitle text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParamModelUnit(androidx.databinding.ObservableField<java.lang.String> ParamModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies only in mask 0x38, the unit text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParamModel(pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel ParamModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Besides setParamModel and invalidateAll, a whole-model notification is the
                    // only way 0x10 gets set and enabled is read again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean paramModelIsLeft = false;
        java.lang.String ParamModelUnitGet = null;
        java.lang.String ParamModelValueGet = null;
        java.lang.String ParamModelLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> ParamModelValue = null;
        java.lang.String ParamModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ParamModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> ParamModelUnit = null;
        // With a null model every value stays at its default: all four texts are set to null and
        // enabled stays false, giving right gravity.
        pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel ParamModel = mParamModel;
        androidx.databinding.ObservableField<java.lang.String> ParamModelLabel = null;
        int paramModelIsLeftGravity50GravityStart5GravityEnd = 0;

        // 0x3f covers bits 0 to 5, every input bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (ParamModel != null) {
                        // read ParamModel.value
                        ParamModelValue = ParamModel.value;
                    }
                    // Re-points slot 0 at the model's current value field each pass; with a null
                    // model the slot watches nothing.
                    updateRegistration(0, ParamModelValue);

                    // read ParamModel.value.get()
                    ParamModelValueGet = ((ParamModelValue != null) ? ParamModelValue.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (ParamModel != null) {
                        // read ParamModel.label
                        ParamModelLabel = ParamModel.label;
                    }
                    updateRegistration(1, ParamModelLabel);

                    // read ParamModel.label.get()
                    ParamModelLabelGet = ((ParamModelLabel != null) ? ParamModelLabel.get() : null);
            }
            // The subtitle view takes its text from the model's range field.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (ParamModel != null) {
                        // read ParamModel.subtitle
                        ParamModelSubtitle = ParamModel.range;
                    }
                    updateRegistration(2, ParamModelSubtitle);

                    // read ParamModel.subtitle.get()
                    ParamModelSubtitleGet = ((ParamModelSubtitle != null) ? ParamModelSubtitle.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (ParamModel != null) {
                        // read ParamModel.unit
                        ParamModelUnit = ParamModel.unit;
                    }
                    updateRegistration(3, ParamModelUnit);

                    // read ParamModel.unit.get()
                    ParamModelUnitGet = ((ParamModelUnit != null) ? ParamModelUnit.get() : null);
            }


            // enabled is a plain boolean with no listener, so a change to it shows only when bit
            // 0x10 or 0x20 is set, which is mask 0x30.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (ParamModel != null) {
                        // read ParamModel.isLeft
                        paramModelIsLeft = ParamModel.enabled;
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(paramModelIsLeft) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ParamModel.isLeft ? Gravity.LEFT : Gravity.RIGHT
                    paramModelIsLeftGravity50GravityStart5GravityEnd = ((paramModelIsLeft) ? (android.view.Gravity.LEFT) : (android.view.Gravity.RIGHT));
            }
        }
        // Example: enabled true writes Gravity.LEFT to all four texts; false, or a null model,
        // writes Gravity.RIGHT.
        if ((dirtyFlags & 0x30L) != 0) {

            this.label.setGravity(paramModelIsLeftGravity50GravityStart5GravityEnd);
            this.value.setGravity(paramModelIsLeftGravity50GravityStart5GravityEnd);
            this.unit.setGravity(paramModelIsLeftGravity50GravityStart5GravityEnd);
            this.subtitle.setGravity(paramModelIsLeftGravity50GravityStart5GravityEnd);
        }
        // Each text is written under the same mask that computed it, so a text whose block was
        // skipped keeps its current content.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, ParamModelLabelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, ParamModelValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, ParamModelUnitGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Subtitle is redrawn for bit 0x4, 0x10 or 0x20, the same bits that re-read the range
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ParamModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ParamModel.value
        flag 1 (0x2L): ParamModel.label
        flag 2 (0x4L): ParamModel.subtitle
        flag 3 (0x8L): ParamModel.unit
        flag 4 (0x10L): ParamModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !ParamModel.isLeft ? Gravity.RIGHT
        flag 7 (0x80L): ParamModel.isLeft ? Gravity.LEFT
    flag mapping end*/
}
