/*
 * Keeps one immuno item row in step with its HHImmunoItemViewModel in both directions. From model
 * to view: setViewModel, or a change in the model's part, number or count field, sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then copies only the fields whose bits
 * are set into the three edit texts and the select button. From view to model: text watchers
 * installed on a full pass call the three InverseBindingListener fields, which write the typed
 * text back into part, number and count. The observables are registered under local ids 0 to 3,
 * and onFieldChange maps each id back to its flag bit.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel;

public class HhCreateImmunoItemInfoViewBindingImpl extends HhCreateImmunoItemInfoViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final EditText firstEdit;
    /**
     * Copies firstEdit's text into model.part on each edit; does nothing while no model, or no
     * part field, is set.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(HhCreateImmunoItemInfoViewBindingImpl.this.firstEdit);
            HHImmunoItemViewModel model = HhCreateImmunoItemInfoViewBindingImpl.this.viewModel;
            if (model != null) {
                ObservableField<String> observableField = model.part;
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        }
    };
    // Dirty flag bits: 1 count, 2 number, 4 view model, 8 part, 16 all
    private long mDirtyFlags;
    /**
     * Root layout, held only so its tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView0;
    private final Button selectButton;
    /**
     * Works like the first listener, but feeds secondEdit's text into model.number.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(HhCreateImmunoItemInfoViewBindingImpl.this.secondEdit);
            HHImmunoItemViewModel model = HhCreateImmunoItemInfoViewBindingImpl.this.viewModel;
            if (model != null) {
                ObservableField<String> observableField = model.number;
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        }
    };
    private final EditText secondEdit;
    /**
     * Feeds thirdEdit's text into model.count, so the three edit texts map to part, number and
     * count in that order.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(HhCreateImmunoItemInfoViewBindingImpl.this.thirdEdit);
            HHImmunoItemViewModel model = HhCreateImmunoItemInfoViewBindingImpl.this.viewModel;
            if (model != null) {
                ObservableField<String> observableField = model.count;
                if (observableField != null) {
                    observableField.set(textString);
                }
            }
        }
    };
    private final EditText thirdEdit;

    static {
        // Maps the select_item id to slot 5 of the bindings array, which is where the constructor
        // reads the recycler view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.select_item, 5);
    }

    @Override // pacs.app.galmenix.com.databinding.HhCreateImmunoItemInfoViewBinding
    public void setViewModel(@Nullable HHImmunoItemViewModel viewModel) {
        // Re-registers local id 2 to the new model, so its change notices arrive in onFieldChange
        // as case 2 and the previous model is no longer watched.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in every mask in executeBindings except 16, so all fields and the click
            // listener are re-read, but the text watchers are not reinstalled.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask in executeBindings, so the next pass rewrites all views and
            // also installs the text watchers.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 13 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (13 != i) {
            return false;
        }
        setViewModel((HHImmunoItemViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // The local ids match the updateRegistration calls: 0 count, 1 number, 2 the model, 3
        // part. An unknown id returns false and triggers no rebind.
        if (i == 0) {
            return onChangeViewModelCount((ObservableField) obj, fieldId);
        }
        if (i == 1) {
            return onChangeViewModelNumber((ObservableField) obj, fieldId);
        }
        if (i == 2) {
            return onChangeViewModel((HHImmunoItemViewModel) obj, fieldId);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModelPart((ObservableField) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String partText;
        String countText;
        String numberText;
        View.OnClickListener onClickListener;
        // Flags are read and cleared under the lock, then the views are updated outside it; a
        // change that arrives meanwhile sets fresh bits and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HHImmunoItemViewModel viewModel = this.viewModel;
        if ((31 & dirtyFlags) != 0) {
            // The click listener is read only when the model itself changed or everything is
            // dirty; a change to one field leaves the button alone.
            if ((20 & dirtyFlags) == 0 || viewModel == null) {
                onClickListener = null;
            } else {
                onClickListener = viewModel.clickListener;
            }
            // Re-reading the field also moves registration 0 to the current model's count, so
            // later edits keep reaching onFieldChange. Example: typing 3 into thirdEdit sets
            // count, onFieldChange(0) sets bit 1, and the next pass with flags 1 matches only mask
            // 21 here and below, so thirdEdit is the only view rewritten.
            if ((21 & dirtyFlags) != 0) {
                ObservableField<String> countField = viewModel != null ? viewModel.count : null;
                updateRegistration(0, countField);
                countText = countField != null ? countField.get() : null;
            } else {
                countText = null;
            }
            if ((22 & dirtyFlags) != 0) {
                ObservableField<String> numberField = viewModel != null ? viewModel.number : null;
                updateRegistration(1, numberField);
                numberText = numberField != null ? numberField.get() : null;
            } else {
                numberText = null;
            }
            // Mask 28 is bit 8 for part plus the model and full-pass bits. A null model registers
            // null, which drops the watch on the old part field.
            if ((28 & dirtyFlags) != 0) {
                ObservableField<String> partField = viewModel != null ? viewModel.part : null;
                updateRegistration(3, partField);
                partText = partField != null ? partField.get() : null;
            } else {
                partText = null;
            }
        } else {
            partText = null;
            countText = null;
            numberText = null;
            onClickListener = null;
        }
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, partText);
        }
        if ((16 & dirtyFlags) != 0) {
            // Watchers are attached only on a full pass. Each one forwards only to its
            // InverseBindingListener, leaving the before, on and after text callbacks null.
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, this.secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, null, null, null, this.thirdTextListener);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(this.secondEdit, numberText);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.thirdEdit, countText);
        }
        if ((dirtyFlags & 20) != 0) {
            // With a null model this sets a null listener, which clears any earlier click handler
            // on the button.
            this.selectButton.setOnClickListener(onClickListener);
        }
    }

    private boolean onChangeViewModel(HHImmunoItemViewModel viewModel, int fieldId) {
        // Returning false for any fieldId other than 0 tells the base class no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCount(ObservableField<String> field, int fieldId) {
        // Each field handler sets only its own bit, so executeBindings rewrites only the view that
        // reads that field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelNumber(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPart(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public HhCreateImmunoItemInfoViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 6 views into the array read by the private constructor: slots 0 to
        // 4, and select_item at slot 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private HhCreateImmunoItemInfoViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, used with updateRegistration.
        super(dataBindingComponent, view, 4, (RecyclerView) bindings[5]);
        // All bits are set until invalidateAll below narrows the flags to 16, so the first pass is
        // a full one.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        EditText firstEditText = (EditText) bindings[1];
        this.firstEdit = firstEditText;
        firstEditText.setTag(null);
        EditText secondEditText = (EditText) bindings[2];
        this.secondEdit = secondEditText;
        secondEditText.setTag(null);
        EditText thirdEditText = (EditText) bindings[3];
        this.thirdEdit = thirdEditText;
        thirdEditText.setTag(null);
        Button button = (Button) bindings[4];
        this.selectButton = button;
        button.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }
}
