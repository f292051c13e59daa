/*
 * Binds an HHDicomViewModel to a layout with three HHRadioButtons, an info view, a content layout
 * and a title text. The view model and its four observables (selfUpload, noUpload,
 * thirdPartyUpload, tips) are each registered under a local field id. When one of them reports a
 * change, onFieldChange sets a matching bit in mDirtyFlags, and the next executeBindings pass
 * refreshes only the views tied to that bit. The bits are 0x1 for selfUpload, 0x2 for noUpload,
 * 0x4 for thirdPartyUpload, 0x8 for the view model itself, 0x10 for tips and 0x20 for a full
 * refresh. Views show view model data only after setViewModel marks 0x8 and requests a rebind;
 * until then the constructor's invalidateAll pass writes every view with defaults.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;

public class HhSelectDicomBindingImpl extends HhSelectDicomBinding {

    /**
     * Both are null, so there are no included layouts and no views found by id alone, and
     * mapBindings relies only on the binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Going by executeBindings, mboundView1, mboundView2 and mboundView3 are the radio buttons
     * bound to noUpload, selfUpload and thirdPartyUpload respectively.
     */
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView1;
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView2;
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView3;

    public HhSelectDicomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views that mapBindings collects into the array; the private
        // constructor reads indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HhSelectDicomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register (ids 0 to 4), matching the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (pacs.app.galmenix.com.conslulation.create.widget.HHDicomInfoView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings read, which frees the tag
        // for other use.
        this.infoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, because the rebind it
        // requests writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it drops any other pending bits, but no change
                // is lost because every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 13 is the id of the "viewModel" variable
        if (13 == variableId) {
            // A value of another type makes this cast throw ClassCastException; for any other id
            // the method returns false and stores nothing.
            setViewModel((HHDicomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HHDicomViewModel ViewModel) {
        // Registering under slot 3 sends the view model's own change notifications to
        // onViewModelChanged; passing null drops the earlier registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 13 is the same variable id that setVariable tests.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, and each slot only ever
        // holds one type of observable, so casting by slot matches the object.
        switch (localFieldId) {
            case 0 :
                return onBoolean0Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBoolean1Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onBoolean2Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((HHDicomViewModel) object, fieldId);
            case 4 :
                return onFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(HHDicomViewModel ViewModel, int fieldId) {
        // Only field id 0, which data binding uses to signal that all properties changed, marks
        // the view model dirty; any other property id returns false and requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern as onViewModelChanged, but a change here sets only bit 0x1, so
     * executeBindings rereads selfUpload without touching click listeners or the other buttons.
     */
    private boolean onBoolean0Changed(androidx.databinding.ObservableBoolean Boolean0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBoolean1Changed(androidx.databinding.ObservableBoolean Boolean1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBoolean2Changed(androidx.databinding.ObservableBoolean Boolean2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFieldChanged(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HHDicomViewModel viewModel = mViewModel;
        String viewModelTipsTextValue = null;
        View.OnClickListener viewModelNoUploadClick;
        int viewModelThirdEnableVisibility;
        int viewModelHideNoUploadVisibility;
        boolean viewModelSelfCheckedValue;
        int viewModelSelfCheckedVisibility;
        View.OnClickListener viewModelThirdClick;
        boolean viewModelThirdCheckedValue;
        View.OnClickListener viewModelSelfClick;
        boolean viewModelNoUploadCheckedValue;
        int viewModelThirdCheckedVisibility;

        // 0x3f covers all six bits; when none is set the else branch supplies defaults, and every
        // later write is skipped anyway.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x28 means the view model was replaced or a full refresh was requested. Only then
            // are the click listeners, dicomRequired and mustSubmit read again, because these
            // fields are not registered as observables.
            long viewModelDirty = dirtyFlags & 0x28L;
            if (viewModelDirty != 0) {
                boolean viewModelThirdEnable;
                boolean viewModelHideNoUpload;
                if (viewModel != null) {
                    viewModelSelfClick = viewModel.selfUploadClickListener;
                    viewModelThirdEnable = viewModel.dicomRequired;
                    viewModelHideNoUpload = viewModel.mustSubmit;
                    viewModelNoUploadClick = viewModel.noUploadClickListener;
                    viewModelThirdClick = viewModel.thirdPartyClickListener;
                } else {
                    viewModelThirdEnable = false;
                    viewModelHideNoUpload = false;
                    viewModelSelfClick = null;
                    viewModelNoUploadClick = null;
                    viewModelThirdClick = null;
                }
                if (viewModelDirty != 0) {
                    dirtyFlags |= viewModelThirdEnable ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= viewModelHideNoUpload ? 0x80L : 0x40L;
                }
                // The two flags map to visibility in opposite directions: dicomRequired true shows
                // the third-party button, while mustSubmit true hides the no-upload button.
                viewModelThirdEnableVisibility = viewModelThirdEnable ? View.VISIBLE : View.GONE;
                viewModelHideNoUploadVisibility = viewModelHideNoUpload ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never written to a view, because the writes that use them are
                // guarded by the same 0x28 mask.
                viewModelThirdEnableVisibility = 0;
                viewModelHideNoUploadVisibility = 0;
                viewModelSelfClick = null;
                viewModelNoUploadClick = null;
                viewModelThirdClick = null;
            }
            // Example: toggling selfUpload leaves mDirtyFlags at 0x1. Since 0x1 & 0x29 is nonzero,
            // selfUpload is read again, while 0x1 & 0x28 is zero, so the listener block above
            // falls back to its defaults.
            long selfCheckedDirty = dirtyFlags & 0x29L;
            if (selfCheckedDirty != 0) {
                ObservableBoolean viewModelSelfChecked;
                if (viewModel != null) {
                    viewModelSelfChecked = viewModel.selfUpload;
                } else {
                    viewModelSelfChecked = null;
                }
                // Registering on every pass through this block means that if the view model holds
                // a different ObservableBoolean, listening moves to the new one; null clears slot
                // 0.
                updateRegistration(0, viewModelSelfChecked);
                if (viewModelSelfChecked != null) {
                    viewModelSelfCheckedValue = viewModelSelfChecked.get();
                } else {
                    viewModelSelfCheckedValue = false;
                }
                if (selfCheckedDirty != 0) {
                    dirtyFlags |= viewModelSelfCheckedValue ? 0x80200L : 0x40100L;
                }
                // A checked self-upload choice later makes contentLayout visible; otherwise
                // contentLayout is GONE.
                viewModelSelfCheckedVisibility = viewModelSelfCheckedValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelSelfCheckedVisibility = 0;
                viewModelSelfCheckedValue = false;
            }
            long noUploadCheckedDirty = dirtyFlags & 0x2aL;
            if (noUploadCheckedDirty != 0) {
                ObservableBoolean viewModelNoUploadChecked;
                if (viewModel != null) {
                    viewModelNoUploadChecked = viewModel.noUpload;
                } else {
                    viewModelNoUploadChecked = null;
                }
                updateRegistration(1, viewModelNoUploadChecked);
                if (viewModelNoUploadChecked != null) {
                    viewModelNoUploadCheckedValue = viewModelNoUploadChecked.get();
                } else {
                    viewModelNoUploadCheckedValue = false;
                }
                if (noUploadCheckedDirty != 0) {
                    dirtyFlags |= viewModelNoUploadCheckedValue ? 0x20000L : 0x10000L;
                }
            } else {
                viewModelNoUploadCheckedValue = false;
            }
            long thirdCheckedDirty = dirtyFlags & 0x2cL;
            if (thirdCheckedDirty != 0) {
                ObservableBoolean viewModelThirdChecked;
                if (viewModel != null) {
                    viewModelThirdChecked = viewModel.thirdPartyUpload;
                } else {
                    viewModelThirdChecked = null;
                }
                updateRegistration(2, viewModelThirdChecked);
                if (viewModelThirdChecked != null) {
                    viewModelThirdCheckedValue = viewModelThirdChecked.get();
                } else {
                    viewModelThirdCheckedValue = false;
                }
                if (thirdCheckedDirty != 0) {
                    dirtyFlags |= viewModelThirdCheckedValue ? 0x2800L : 0x1400L;
                }
                // A checked third-party choice later makes infoView visible; otherwise infoView is
                // GONE.
                viewModelThirdCheckedVisibility = viewModelThirdCheckedValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelThirdCheckedVisibility = 0;
                viewModelThirdCheckedValue = false;
            }
            // 0x38 means tips changed, the view model changed or a full refresh was requested. If
            // the view model or tips is null, viewModelTipsTextValue stays null and the title text
            // is set to null.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelTipsText;
                if (viewModel != null) {
                    viewModelTipsText = viewModel.tips;
                } else {
                    viewModelTipsText = null;
                }
                updateRegistration(4, viewModelTipsText);
                if (viewModelTipsText != null) {
                    viewModelTipsTextValue = viewModelTipsText.get();
                }
            }
        } else {
            viewModelNoUploadClick = null;
            viewModelSelfClick = null;
            viewModelThirdClick = null;
            viewModelTipsTextValue = null;
            viewModelThirdCheckedValue = false;
            viewModelThirdCheckedVisibility = 0;
            viewModelThirdEnableVisibility = 0;
            viewModelNoUploadCheckedValue = false;
            viewModelHideNoUploadVisibility = 0;
            viewModelSelfCheckedVisibility = 0;
            viewModelSelfCheckedValue = false;
        }
        // Each write block below tests the same mask that was used to compute its values, so a
        // view is touched only when its inputs were read again.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.infoView.setVisibility(viewModelThirdCheckedVisibility);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelThirdCheckedValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setOnClickListener(viewModelNoUploadClick);
            this.mboundView1.setVisibility(viewModelHideNoUploadVisibility);
            this.mboundView2.setOnClickListener(viewModelSelfClick);
            this.mboundView3.setVisibility(viewModelThirdEnableVisibility);
            this.mboundView3.setOnClickListener(viewModelThirdClick);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelNoUploadCheckedValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelSelfCheckedValue);
            this.contentLayout.setVisibility(viewModelSelfCheckedVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTipsTextValue);
        }
    }
    // dirty flag: each bit marks a group of bindings that must be refreshed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
