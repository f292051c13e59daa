/*
 * Binds the doctor-auth screen's views to a DoctorAuthVM. Two EditTexts show the view model's
 * idCard and name fields and write typed text back into them, and two buttons get the view model's
 * click listeners. Changes from the view model, its two ObservableFields and the included toolbar
 * binding arrive through onFieldChange, which only sets bits in mDirtyFlags; setViewModel and
 * invalidateAll also set bits and ask for a rebind. executeBindings later takes and clears those
 * bits under a lock and updates only the views whose bits are set. The toolbar binding is rebound,
 * invalidated and given the lifecycle owner together with this one.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import pacs.app.galmenix.com.user.viewModel.DoctorAuthVM;

public class ActivityDoctorAuthBindingImpl extends ActivityDoctorAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the one include: the view at binding index 1 (secondLayout) contains
        // hh_system_bind_toolbar_layout, whose binding is stored at index 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {6},
            new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        // Views that have an id but no binding expression are found by id and placed at indices 7
        // to 11; the 12 passed to mapBindings is the array size covering indices 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.doctor_license, 7);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.doctor_license_list, 8);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.doctor_card, 9);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.doctor_card_list, 10);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.save, 11);
    }
    // views
    @NonNull
    private final RelativeLayout firstLayout;
    @NonNull
    private final RelativeLayout secondLayout;
    // listeners
    private InverseBindingListener idCardListener = new InverseBindingListener() {
        // Runs after each text change in codeEditText once executeBindings has installed it on a
        // full rebind; it copies the text into viewModel.idCard and does nothing while the view
        // model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard.get()
            //         is viewModel.idCard.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            DoctorAuthVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdCard = viewModel.getIdCard();
                if (viewModelIdCard != null) {
                    viewModelIdCard.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as idCardListener, but it reads mobileEditText and writes viewModel.name.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileEditText);
            // localize variables for thread safety
            DoctorAuthVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    // Bits: 1 toolbar, 2 viewModel.idCard, 4 viewModel.name, 8 viewModel, 16 rebind all
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree once and fills a 12-slot array, indexed by the layout's
     * binding tags and by sViewsWithIds, which the private constructor then reads.
     */
    public ActivityDoctorAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches: 0 toolbar, 1 idCard, 2
        // name and 3 viewModel, matching onFieldChange and the updateRegistration calls. Indices 2
        // to 5 are the EditTexts and Buttons with expressions, 6 is the toolbar binding, and 7 to
        // 11 come from sViewsWithIds.
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (Button) bindings[4]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (Button) bindings[11]
            , (HhSystemBindToolbarLayoutBinding) bindings[6]
            );
        // Clears the binding tags the layout put on each bound view, now that the views are
        // mapped.
        this.submitButton.setTag(null);
        this.authButton.setTag(null);
        this.codeEditText.setTag(null);
        this.firstLayout = (RelativeLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (RelativeLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.mobileEditText.setTag(null);
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the rebind-all bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-object notice, which ObservableField.set also sends; any other
     * property id returns false, so no rebind follows. Bit 1 is tested by no mask in
     * executeBindings, so it only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeToolbar(HhSystemBindToolbarLayoutBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * A change on the view model object itself sets bit 8, which makes executeBindings re-read
     * both click listeners and both ObservableFields.
     */
    private boolean onChangeViewModel(DoctorAuthVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIdCard(ObservableField viewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; the toolbar check runs outside the
        // lock because that binding keeps its own state.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (toolbarLayout.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone passes every mask in executeBindings
            // (0x1e, 0x18, 0x1a, 0x1c, 0x10), so any bits already set are covered anyway.
            mDirtyFlags = 16L;
        }
        // The toolbar is invalidated here because executeBindings never tests its bit 1; the
        // executeBindingsOn call at the end runs the toolbar's own pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DoctorAuthVM viewModel = mViewModel;
        View.OnClickListener onCardDemoClick;
        View.OnClickListener onLicenseDemoClick;
        String idCardText;
        String nameText;
        // 0x1e covers bits 2, 4, 8 and 16. Example: after typing in mobileEditText, name.set sends
        // fieldId 0, so dirtyFlags is 4. Then 0x18 & 4 and 0x1a & 4 are 0, so the listeners and
        // idCard are skipped, while 0x1c & 4 is 4, so name is read and mobileEditText is set.
        if ((0x1eL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                onCardDemoClick = viewModel.getOnCardDemoClick();
                onLicenseDemoClick = viewModel.getOnLicenseDemoClick();
            } else {
                onCardDemoClick = null;
                onLicenseDemoClick = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> viewModelIdCard;
                if (viewModel != null) {
                    viewModelIdCard = viewModel.getIdCard();
                } else {
                    viewModelIdCard = null;
                }
                // Moves slot 1 to whichever idCard field is current, so the field of a newly set
                // view model is watched; with null, nothing is watched in that slot.
                updateRegistration(1, viewModelIdCard);
                if (viewModelIdCard != null) {
                    idCardText = viewModelIdCard.get();
                } else {
                    idCardText = null;
                }
            } else {
                idCardText = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                } else {
                    viewModelName = null;
                }
                // Same slot handover for the name field in slot 2.
                updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    nameText = viewModelName.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            idCardText = null;
            onCardDemoClick = null;
            onLicenseDemoClick = null;
        }
        if ((0x18L & dirtyFlags) != 0L) {
            // The card listener goes on submitButton and the license listener on authButton; both
            // are set to null when there is no view model.
            submitButton.setOnClickListener(onCardDemoClick);
            authButton.setOnClickListener(onLicenseDemoClick);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // TextViewBindingAdapter.setText compares the value with the text already shown and
            // skips equal values, so writing back what the inverse listener just stored does not
            // loop or move the cursor.
            TextViewBindingAdapter.setText(codeEditText, idCardText);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // Text watchers are added only on a rebind-all pass, which the constructor's
            // invalidateAll guarantees. Later setViewModel calls reuse them, because the listeners
            // read mViewModel each time they run.
            TextViewBindingAdapter.setTextWatcher(codeEditText, null, null, null, idCardListener);
            TextViewBindingAdapter.setTextWatcher(mobileEditText, null, null, null, nameListener);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(mobileEditText, nameText);
        }
        // Applies the toolbar binding's pending changes in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding as well.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 is the id this binding accepts for its view model; any other id returns false so the
        // caller knows it was not handled.
        if (13 == variableId) {
            setViewModel((DoctorAuthVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DoctorAuthVM viewModel) {
        // Watches the new view model in slot 3, dropping the old one, before storing it. It then
        // sets bit 8, announces property 13 to this binding's own observers and schedules a
        // rebind.
        updateRegistration(3, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notice from an observed slot to its handler by slot number; a slot outside 0 to
        // 3 returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModel((DoctorAuthVM) object, fieldId);
                }
                return onChangeViewModelName((ObservableField) object, fieldId);
            }
            return onChangeViewModelIdCard((ObservableField) object, fieldId);
        }
        return onChangeToolbar((HhSystemBindToolbarLayoutBinding) object, fieldId);
    }
}
