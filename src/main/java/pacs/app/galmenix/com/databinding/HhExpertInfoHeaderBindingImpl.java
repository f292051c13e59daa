/*
 * Binds an HHExpertInfo header model onto a header layout: the model's subtitle, brief and
 * hospital strings go into three text views, and the subtitle view is hidden when the subtitle is
 * empty. setHeaderModel, or setVariable with id 2, stores the model, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later copies and clears the dirty bits under the object lock, then
 * pushes values to the views if bit 0x1 or 0x2 was set. The constructor's mapBindings call fills a
 * seven-slot array from the layout, and the slot index used for each cast decides which view each
 * field refers to.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhExpertInfoHeaderBindingImpl extends HhExpertInfoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are mapped to slots 4 to 6 of the
        // bindings array; slots 0 to 3 hold the root and the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.price_line, 5);
        sViewsWithIds.put(R.id.m_price, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HhExpertInfoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 7 entries, one for
        // each slot index used in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HhExpertInfoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so nothing is watched for changes, which
        // matches onFieldChange always returning false. Slots 4, 6, 1 and 5 become the
        // superclass's public view fields in its parameter order.
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[4]
            , (pacs.app.galmenix.com.expert.list.view.HHDetailPriceView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views are reset to null once the views are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Schedules a first binding even before any model is set; with a null model the three
        // texts are set to null and mboundView2 is hidden, because TextUtils.isEmpty(null) is
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR sets only the invalidate-all bit;
                // executeBindings tests mask 0x3, so either this bit or the model bit 0x1 causes a
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind has been requested but executeBindings has not yet consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for the header model and is the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (2 == variableId) {
            setHeaderModel((pacs.app.galmenix.com.expert.list.model.HHExpertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable pacs.app.galmenix.com.expert.list.model.HHExpertInfo HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 2 are told the model changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setHeaderModel call made while
            // views are being updated sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerModelSDesc = null;
        java.lang.String headerModelA = null;
        java.lang.String headerModelCity = null;
        int headerModelSDescVisibility = 0;
        boolean headerModelSDescEmpty = false;
        pacs.app.galmenix.com.expert.list.model.HHExpertInfo headerModel = this.mHeaderModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, so the text views are cleared
                // rather than left with old values.
                if (headerModel != null) {
                    // read headerModel.subtitle
                    headerModelSDesc = headerModel.subtitle;
                    // read headerModel.hospital
                    headerModelA = headerModel.hospital;
                    // read headerModel.brief
                    headerModelCity = headerModel.brief;
                }


                // read android.text.TextUtils.isEmpty(headerModel.subtitle)
                headerModelSDescEmpty = android.text.TextUtils.isEmpty(headerModelSDesc);
            // Bits 0x8 and 0x4 record which branch of the visibility expression was taken; they
            // are set only in the local copy and are not read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(headerModelSDescEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(headerModel.subtitle) ? View.GONE : View.VISIBLE
                headerModelSDescVisibility = ((headerModelSDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: subtitle "" gives isEmpty true, so mboundView2 is GONE; subtitle "abc" makes it
        // VISIBLE with text "abc". mboundView3 shows brief and infoText shows hospital.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(headerModelSDescVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headerModelSDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, headerModelA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(headerModel.subtitle) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(headerModel.subtitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
