/*
 * Implements two-way data binding between HHPayViewModel and the views of the activity_hhpay pay
 * screen. The constructor maps the inflated tree into a 21-slot array, stores the views and
 * schedules a full bind. After that, replacing the view model or changing any of its seven
 * observable fields sets a bit in mDirtyFlags, through setViewModel or onFieldChange. The runtime
 * later calls executeBindings, which takes and clears those bits and updates only the views whose
 * masks match. Two inverse listeners carry the user's edits of the coupon text and the protocol
 * checkbox back into the model's observables.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.byox.drawview.views.DrawView;
import com.flipboard.bottomsheet.BottomSheetLayout;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pay.HHPayViewModel;

public class ActivityHhpayBindingImpl extends ActivityHhpayBinding  {

    /**
     * Null because this layout binds no included layout through a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that have no binding expression to fixed slots 12 to 20 of the
        // bindings array. The views that carry expressions fill slots 0 to 11, which is why
        // mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.bottom lands in slot 12, which the constructor casts to the
        // BottomSheetLayout field. R.id.activity_hhpat lands in slot 13, which becomes
        // activityRoot.
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.activity_hhpat, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.pay_info, 16);
        sViewsWithIds.put(R.id.coupon_title, 17);
        sViewsWithIds.put(R.id.phone_layout, 18);
        sViewsWithIds.put(R.id.draw_view, 19);
        sViewsWithIds.put(R.id.protocol_layout, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * couponEdit, iv, mBtnPay and mCbProtocol have no field in the parent class, so this class
     * reaches them only through their slots in the bindings array.
     */
    @NonNull
    private final EditText couponEdit;
    @NonNull
    private final ImageView iv;
    @NonNull
    private final Button mBtnPay;
    @NonNull
    private final CheckBox mCbProtocol;
    // listeners
    private InverseBindingListener couponediteandroidTextAttrChanged = new InverseBindingListener() {
        // Installed as the EditText's text-change hook during a full bind. On every edit it pushes
        // the current text into couponText, and does nothing when the model or couponText is null,
        // so text typed before a model is set is not stored.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.couponText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(couponEdit);
            // localize variables for thread safety
            // viewModel
            HHPayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponText != null
            boolean viewModelPayInfoJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPayInfoJavaLangObjectNull = (viewModel.couponText) != (null);
                if (viewModelPayInfoJavaLangObjectNull) {

                    // Setting couponText notifies slot 6, which rewrites couponEdit on the next
                    // bind. TextViewBindingAdapter.setText skips text equal to the current
                    // content, so the round trip neither loops nor moves the cursor.
                    viewModel.couponText.set((java.lang.String)(callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mCbProtocolandroidCheckedAttrChanged = new InverseBindingListener() {
        // Works the same way for the protocol checkbox. Each checked-state change is copied into
        // agreed, which through slot 0 then enables or disables submitButton on the next bind.
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.agreed
            boolean callbackArg_0 = mCbProtocol.isChecked();
            // localize variables for thread safety
            // viewModel.agreed != null
            boolean viewModelPayInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HHPayViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPayInfoJavaLangObjectNull = (viewModel.agreed) != (null);
                if (viewModelPayInfoJavaLangObjectNull) {

                    // CompoundButtonBindingAdapter.setChecked only changes the box when the value
                    // differs, so the round trip back to mCbProtocol stops there.
                    viewModel.agreed.set((boolean) ((callbackArg_0)));
                }
            }
        }
    };
    // bits 0-6: observed view model fields, bit 7: the view model, bit 8: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills the array. Views with expressions go in
     * by their tag index, and the IDs in sViewsWithIds go in by the slots listed above.
     */
    public ActivityHhpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHhpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, which matches the cases in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[13]
            , (BottomSheetLayout) bindings[12]
            , (TextView) bindings[17]
            , (DrawView) bindings[19]
            , (View) bindings[15]
            , (Button) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[7]
            , (Toolbar) bindings[14]
            );
        // Clears the marker tag that mapBindings used to find each expression view, which leaves
        // that view's tag free for other use.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.couponEdit = (EditText) bindings[5];
        this.couponEdit.setTag(null);
        this.iv = (ImageView) bindings[6];
        this.iv.setTag(null);
        this.mBtnPay = (Button) bindings[8];
        this.mBtnPay.setTag(null);
        this.mCbProtocol = (CheckBox) bindings[9];
        this.mCbProtocol.setTag(null);
        this.submitButton.setTag(null);
        this.statusImage.setTag(null);
        // Stores this binding on the root view, so the runtime can hand back the existing binding
        // for that view instead of creating a new one.
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, because bit 8 alone matches every
                // mask that executeBindings tests, which makes any pending field bits redundant.
                mDirtyFlags = 0x100L;
        }
        // requestRebind defers the work: executeBindings runs on a later frame or when
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single field bit from onFieldChange, means executeBindings
            // still has work. Only executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is applied. Any other id returns false, so the caller knows the
        // variable was not accepted.
        if (13 == variableId) {
            setViewModel((HHPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 marks a new model object. Every mask in executeBindings for a model-derived
            // value includes 0x80, so all model reads are redone and every observable is
            // re-registered.
            mDirtyFlags |= 0x80L;
        }
        // 13 is the id of the viewModel variable
        notifyPropertyChanged(13);
        // The rebind is requested even when the same model is set again, so repeating the call
        // still refreshes every model-dependent view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // sets bit 1 << slot. For example, a change in signUploaded (slot 3) sets 0x8. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayInfoAgreed((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPayInfoPrice((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayInfoPhone((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPayInfoIcon((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPayInfoDisable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPayInfoAction((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayInfoAgreed(ObservableBoolean ViewModelPayInfoAgreed, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean and ObservableField send from
        // set. Any other id is ignored and does not dirty the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds payPriceText despite this method's name, and its bit 0x2 drives the text of
     * mboundView4.
     */
    private boolean onChangeViewModelPayInfoPrice(ObservableField<java.lang.String> ViewModelPayInfoPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds patientPhone, and its bit 0x4 drives the text of mboundView3.
     */
    private boolean onChangeViewModelPayInfoPhone(ObservableField<java.lang.String> ViewModelPayInfoPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds signUploaded, and its bit 0x8 drives the visibility of statusImage.
     */
    private boolean onChangeViewModelState(ObservableBoolean ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds priceText despite the name, and its bit 0x10 drives the text of mboundView1.
     */
    private boolean onChangeViewModelPayInfoIcon(ObservableField<java.lang.String> ViewModelPayInfoIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds hasSign, and its bit 0x20 drives the visibility of both iv and mBtnPay.
     */
    private boolean onChangeViewModelPayInfoDisable(ObservableBoolean ViewModelPayInfoDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds couponText despite the name, and its bit 0x40 drives the text of couponEdit.
     */
    private boolean onChangeViewModelPayInfoAction(ObservableField<java.lang.String> ViewModelPayInfoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared flags under the lock. Changes that arrive during this pass
        // then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPayInfoAgreed = false;
        java.lang.String viewModelPayInfoPrice = null;
        View.OnClickListener viewModelBtnListener = null;
        java.lang.String viewModelPayInfoPhone = null;
        View.OnClickListener viewModelBtnPayListener = null;
        boolean viewModelState = false;
        int viewModelStateViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelPayClick = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelPayInfoDisable2 = false;
        View.OnClickListener viewModelClick = null;
        java.lang.String viewModelCoupon = null;
        int viewModelPayInfoDisableViewVISIBLEViewGONE = 0;
        int viewModelPayInfoDisable = 0;

        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs at the same time.
        HHPayViewModel viewModel = mViewModel;
        // 0x1ff covers bits 0 to 8. When none of them is set, no model value is read, and every
        // view update below is skipped as well, because all their masks lie inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The click listeners are plain fields, not observables, so they are re-read only for
            // a new model (0x80) or a full bind (0x100). A null model leaves them null, which
            // clears the views' click listeners.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPayProtocolClick
                        viewModelBtnListener = viewModel.onPayProtocolClick;
                        // read viewModel.onSubmitClick
                        viewModelBtnPayListener = viewModel.onSubmitClick;
                        // read viewModel.onSignClick
                        viewModelPayClick = viewModel.onSignClick;
                        // read viewModel.onCouponClick
                        viewModelClick = viewModel.onCouponClick;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableBoolean viewModelAgreed = null;
                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.agreed;
                    }
                    // updateRegistration moves slot 0's listener onto the current agreed object
                    // and drops the listener on any earlier model's observable. Passing null only
                    // unregisters. Slots 1 to 6 below follow the same pattern.
                    updateRegistration(0, viewModelAgreed);
                    if (viewModelAgreed != null) {
                        viewModelPayInfoAgreed = viewModelAgreed.get();
                    }
            }
            // Example: a change to payPriceText sets 0x2. That matches 0x182 here and at the
            // mboundView4 update, but not 0x181 or 0x184, so only the price text is rewritten.
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField viewModelPrice = null;
                    if (viewModel != null) {
                        // read viewModel.payPriceText
                        viewModelPrice = viewModel.payPriceText;
                    }
                    updateRegistration(1, viewModelPrice);
                    if (viewModelPrice != null) {
                        viewModelPayInfoPrice = (java.lang.String) viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.patientPhone
                        viewModelPhone = viewModel.patientPhone;
                    }
                    updateRegistration(2, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPayInfoPhone = (java.lang.String) viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableBoolean viewModelStateField = null;
                    if (viewModel != null) {
                        // read viewModel.signUploaded
                        viewModelStateField = viewModel.signUploaded;
                    }
                    updateRegistration(3, viewModelStateField);
                    // When the model or signUploaded is null, viewModelState stays false, so
                    // statusImage is set to GONE.
                    if (viewModelStateField != null) {
                        viewModelState = viewModelStateField.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelState) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.signUploaded ? View.VISIBLE : View.GONE
                    viewModelStateViewVISIBLEViewGONE = ((viewModelState) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField viewModelTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelTitleField = viewModel.priceText;
                    }
                    updateRegistration(4, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = (java.lang.String) viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableBoolean viewModelDisable = null;
                    if (viewModel != null) {
                        // read viewModel.hasSign
                        viewModelDisable = viewModel.hasSign;
                    }
                    updateRegistration(5, viewModelDisable);
                    // hasSign chooses two opposite visibilities. True shows mBtnPay and hides iv.
                    // False, or a missing model or observable, hides mBtnPay and shows iv.
                    if (viewModelDisable != null) {
                        viewModelPayInfoDisable2 = viewModelDisable.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelPayInfoDisable2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.hasSign ? View.VISIBLE : View.GONE
                    viewModelPayInfoDisableViewVISIBLEViewGONE = ((viewModelPayInfoDisable2) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.hasSign ? View.GONE : View.VISIBLE
                    viewModelPayInfoDisable = ((viewModelPayInfoDisable2) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField viewModelCouponField = null;
                    if (viewModel != null) {
                        // read viewModel.couponText
                        viewModelCouponField = viewModel.couponText;
                    }
                    updateRegistration(6, viewModelCouponField);
                    if (viewModelCouponField != null) {
                        viewModelCoupon = (java.lang.String) viewModelCouponField.get();
                    }
            }
        }
        // Views are written only after all values are read, and each write uses the same mask that
        // computed its value, so a view is touched only when something it depends on may have
        // changed.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView10 gets onPayProtocolClick, mboundView2 gets onCouponClick, mBtnPay gets
            // onSubmitClick, and submitButton gets onSignClick.
            this.mboundView10.setOnClickListener(viewModelBtnListener);
            this.mboundView2.setOnClickListener(viewModelClick);
            this.mBtnPay.setOnClickListener(viewModelBtnPayListener);
            this.submitButton.setOnClickListener(viewModelPayClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPayInfoPhone);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPayInfoPrice);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.couponEdit, viewModelCoupon);
        }
        // The inverse listeners are attached only on a full bind (bit 8). They read mViewModel
        // each time they fire, so a model change does not require attaching them again.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.couponEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, couponediteandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mCbProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCbProtocolandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.iv.setVisibility(viewModelPayInfoDisable);
            this.mBtnPay.setVisibility(viewModelPayInfoDisableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mCbProtocol, viewModelPayInfoAgreed);
            // submitButton is enabled exactly while agreed is true, so it stays disabled when
            // there is no model or no agreed observable.
            this.submitButton.setEnabled(viewModelPayInfoAgreed);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.statusImage.setVisibility(viewModelStateViewVISIBLEViewGONE);
        }
    }
}
