/*
 * Binds the commit-and-sign screen to an HHPayViewModel, whose three ObservableBoolean fields
 * (hasCoupon, signUploaded, hasSign) and three click listeners drive the state of the views
 * located by mapBindings. setViewModel, onFieldChange and invalidateAll only record bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a copy of the bits, clears them
 * and updates only the views whose bits are set. The checkbox is two-way: the inverse listener
 * writes the user's toggle into hasCoupon, and that change comes back through onFieldChange to
 * refresh the checkbox and the commit button.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.byox.drawview.views.DrawView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pay.HHPayViewModel;

public class ActivityHhCommitSignBindingImpl extends ActivityHhCommitSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 11 of the bindings array; slots 0 to 6 are filled from
        // views tagged in the layout, giving 12 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.sign_layout, 9);
        sViewsWithIds.put(R.id.draw_view, 10);
        sViewsWithIds.put(R.id.protocol_layout, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLAyout2;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final CheckBox agreeCheckBox;
    @NonNull
    private final TextView protocolText;
    // listeners
    private InverseBindingListener agreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles agreeCheckBox; it carries the view state back into
        // viewModel.hasCoupon.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasCoupon.get()
            //         is viewModel.hasCoupon.set((boolean) agreeCheckBoxandroidChecked)
            boolean hasCouponJavaLangObjectNull = false;
            // read agreeCheckBox.isChecked()
            boolean AgreeCheckBoxIsChecked = false;
            // read viewModel
            HHPayViewModel viewModel = ActivityHhCommitSignBindingImpl.this.viewModel;

            // The checkbox state is read first, so the value written is whatever the view shows at
            // the moment of the change.
            AgreeCheckBoxIsChecked = agreeCheckBox.isChecked();
            // viewModel != null
            hasCouponJavaLangObjectNull = (viewModel) != (null);
            // With no viewModel, or a null hasCoupon, the toggle is dropped and only the view
            // keeps the new state until the next rebind.
            if (hasCouponJavaLangObjectNull) {
                // read viewModel.hasCoupon
                ObservableBoolean viewModelHasCoupon = viewModel.hasCoupon;

                // viewModel.hasCoupon != null
                boolean viewModelHasCouponJavaLangObjectNull = (viewModelHasCoupon) != (null);
                if (viewModelHasCouponJavaLangObjectNull) {
                    // Setting the observable notifies this binding through registration slot 0,
                    // which marks bit 0x1 and rebinds the checkbox and commitButton from the
                    // stored value.
                    viewModelHasCoupon.set(((AgreeCheckBoxIsChecked)));
                }
            }
        }
    };

    public ActivityHhCommitSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, matching slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHhCommitSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration (0 hasCoupon, 1
        // signUploaded, 2 hasSign); the shared views come from slots 10, 8, 6, 11, 2, 9 and 7.
        super(bindingComponent, root, 3
            , (DrawView) bindings[10]
            , (View) bindings[8]
            , (Button) bindings[6]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[9]
            , (Toolbar) bindings[7]
            );
        this.agreeCheckBox = (CheckBox) bindings[4];
        // mapBindings found these views through their layout tags; clearing the tags afterwards
        // leaves each view's tag free for other use.
        this.agreeCheckBox.setTag(null);
        this.commitButton.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.previewImage.setTag(null);
        this.protocolText = (TextView) bindings[5];
        this.protocolText.setTag(null);
        this.rootLAyout2 = (RelativeLayout) bindings[0];
        this.rootLAyout2.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings runs every branch, including the one-time
        // install of the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask tested in executeBindings (0x1f, 0x19, 0x1a,
                // 0x18, 0x1c), so a full invalidate refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the field starts with all bits set, so a
            // new instance always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable; any other id is reported as not set, leaving the
        // caller free to try another binding.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the hasCoupon, signUploaded, listener and hasSign masks, so a new
            // view model re-reads every field and moves every observer registration.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 13 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each slot routes to the
        // handler for the field registered there.
        switch (localFieldId) {
            case 0 :
                return onModelHasCoupon((ObservableBoolean) object, fieldId);
            case 1 :
                return onModelSignUploaded((ObservableBoolean) object, fieldId);
            case 2 :
                return onModelHasSign((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onModelHasCoupon(ObservableBoolean ViewModelHasCoupon, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports on set; any other id
        // returns false and causes no rebind.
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
    private boolean onModelSignUploaded(ObservableBoolean ViewModelSignUploaded, int fieldId) {
        // Same pattern as hasCoupon, but marks bit 0x2, which only the signUploaded mask 0x1a
        // contains.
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
    private boolean onModelHasSign(ObservableBoolean ViewModelHasSign, int fieldId) {
        // Marks bit 0x4, which only the hasSign mask 0x1c contains.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasCouponGetBoolean = false;
        View.OnClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnCollectDataProtocolClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSignClickAndroidViewViewOnClickListener = null;
        int viewModelSignUploadedGetBooleanViewVISIBLEViewGONE = 0;
        int viewModelHasSignBarbarInt0 = 0;
        int viewModelHasSignBarbarInt1 = 0;
        HHPayViewModel viewModel = this.viewModel;

        // 0x1f covers bits 0 to 4; without any of them no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is hasCoupon (0x1), viewModel (0x8) or full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelHasCoupon = null;
                if (viewModel != null) {
                    // read viewModel.hasCoupon
                    viewModelHasCoupon = viewModel.hasCoupon;
                }
                // Moves observer slot 0 onto the current hasCoupon, or drops it when null, so
                // later sets reach onModelHasCoupon.
                updateRegistration(0, viewModelHasCoupon);
                // A null view model or field leaves the value false, so the checkbox is shown
                // unchecked and the commit button disabled.
                if (viewModelHasCoupon != null) {
                    // read viewModel.hasCoupon.get()
                    viewModelHasCouponGetBoolean = viewModelHasCoupon.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelSignUploaded = null;
                boolean viewModelSignUploadedGetBoolean = false;
                if (viewModel != null) {
                    // read viewModel.signUploaded
                    viewModelSignUploaded = viewModel.signUploaded;
                }
                updateRegistration(1, viewModelSignUploaded);
                if (viewModelSignUploaded != null) {
                    // read viewModel.signUploaded.get()
                    viewModelSignUploadedGetBoolean = viewModelSignUploaded.get();
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSignUploadedGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.signUploaded.get() ? View.VISIBLE : View.GONE
                viewModelSignUploadedGetBooleanViewVISIBLEViewGONE = ((viewModelSignUploadedGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18 is a new view model or full invalidate only; the listener fields are not
            // observed, so replacing them on the same view model reaches the views only through
            // setViewModel or invalidateAll, and a null view model clears all three handlers.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onSubmitClick
                viewModelOnSubmitClickAndroidViewViewOnClickListener = viewModel.onSubmitClick;
                // read viewModel.onCollectDataProtocolClick
                viewModelOnCollectDataProtocolClickAndroidViewViewOnClickListener = viewModel.onCollectDataProtocolClick;
                // read viewModel.onSignClick
                viewModelOnSignClickAndroidViewViewOnClickListener = viewModel.onSignClick;
            }
            // One hasSign value yields two opposite visibilities for two different views.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelHasSign = null;
                boolean viewModelHasSignGetBoolean = false;
                if (viewModel != null) {
                    // read viewModel.hasSign
                    viewModelHasSign = viewModel.hasSign;
                }
                updateRegistration(2, viewModelHasSign);
                if (viewModelHasSign != null) {
                    // read viewModel.hasSign.get()
                    viewModelHasSignGetBoolean = viewModelHasSign.get();
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelHasSignGetBoolean) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }

                // read viewModel.hasSign.get() ? View.VISIBLE : View.GONE
                viewModelHasSignBarbarInt0 = ((viewModelHasSignGetBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.hasSign.get() ? View.GONE : View.VISIBLE
                viewModelHasSignBarbarInt1 = ((viewModelHasSignGetBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setVisibility(viewModelHasSignBarbarInt1);
            this.submitButton.setVisibility(viewModelHasSignBarbarInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
            this.protocolText.setOnClickListener(viewModelOnCollectDataProtocolClickAndroidViewViewOnClickListener);
            this.commitButton.setOnClickListener(viewModelOnSignClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter changes the view only when the checked state differs, so writing back a
            // value that came from the inverse listener does not fire it again.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelHasCouponGetBoolean);
            // The commit button is enabled exactly when hasCoupon is true.
            this.commitButton.setEnabled(viewModelHasCouponGetBoolean);
        }
        // Runs only under bit 0x10, which is set on construction and by invalidateAll, so the
        // inverse listener is attached once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (CompoundButton.OnCheckedChangeListener)null, agreeCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // previewImage tracks signUploaded; bits 0x1a cover that field, the view model and a
            // full invalidate.
            this.previewImage.setVisibility(viewModelSignUploadedGetBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasCoupon
        flag 1 (0x2L): viewModel.signUploaded
        flag 2 (0x4L): viewModel.hasSign
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
