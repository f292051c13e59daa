/*
 * Pushes an HHExpertInfo model into the expert-info view: subtitle, hospital, name, brief,
 * statusDesc and todayReply go into text views, hasTodayReply shows or hides ratioView, and isMdt
 * hides two bound text views. setModel, or setVariable with id 7, stores the model, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings copies and clears the flags
 * under the object lock, reads all fields once, and updates every bound view when either bit is
 * set. The constructor maps a fourteen-slot array whose indices fix which view each field holds.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhExpertInfoViewBindingImpl extends HhExpertInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids without binding expressions take slots 8 to 13; slots 0 to 7 hold the root and the
        // views driven by the model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avator, 8);
        sViewsWithIds.put(R.id.name_info, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.price_view, 11);
        sViewsWithIds.put(R.id.tags, 12);
        sViewsWithIds.put(R.id.hh_expert_list_split_line, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public HhExpertInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, indices 0 to 13, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HhExpertInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 8 avatarView, 4 departmentView, 3
        // nameView, 5 skillView, 1 hospitalView, 13 splitLineView, 9 nameInfoLayout, 11 priceView,
        // 12 tagsView, 2 ratioView, 10 typeView.
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (pacs.app.galmenix.com.expert.list.view.HHPriceView) bindings[11]
            , (pacs.app.galmenix.com.uikit.tagView.TagView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (pacs.app.galmenix.com.expert.list.view.HHExpertTypeView) bindings[10]
            );
        this.departmentView.setTag(null);
        this.hospitalView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameView.setTag(null);
        this.ratioView.setTag(null);
        this.skillView.setTag(null);
        setRootTag(root);
        // The first binding runs with a null model: every text is set to null, ratioView is GONE
        // because hasTodayReply reads as false, and mboundView6 and mboundView7 are VISIBLE
        // because isMdt reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the model's variable id, the same id given to notifyPropertyChanged in setModel.
        if (7 == variableId) {
            setModel((pacs.app.galmenix.com.expert.list.model.HHExpertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pacs.app.galmenix.com.expert.list.model.HHExpertInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Taking and clearing the flags atomically keeps a setModel call during the view
            // updates from being dropped; it leaves its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelR = null;
        java.lang.String modelDepartment = null;
        boolean modelS = false;
        int modelSVisibility = 0;
        java.lang.String modelG = null;
        pacs.app.galmenix.com.expert.list.model.HHExpertInfo model = this.mModel;
        java.lang.String modelA = null;
        java.lang.String modelL = null;
        boolean modelI = false;
        int modelIVisibility = 0;
        java.lang.String modelC = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and both booleans stay false, which
                // picks the GONE branch for ratioView and the VISIBLE branch for mboundView6 and
                // mboundView7.
                if (model != null) {
                    // read model.todayReply
                    modelR = model.todayReply;
                    // read model.hasTodayReply
                    modelS = model.hasTodayReply;
                    // read model.isMdt
                    modelI = model.isMdt;
                    // read model.hospital
                    modelA = model.hospital;
                    // read model.brief
                    modelC = model.brief;
                    // read model.statusDesc
                    modelL = model.statusDesc;
                    // read model.name
                    modelDepartment = model.name;
                    // read model.subtitle
                    modelG = model.subtitle;
                }
            // Bits 0x8/0x4 and 0x20/0x10 only record, in the local copy, which branch each
            // visibility expression took.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelI) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.hasTodayReply ? View.VISIBLE : View.GONE
                modelSVisibility = ((modelS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isMdt ? View.GONE : View.VISIBLE
                modelIVisibility = ((modelI) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: hasTodayReply true and isMdt true make ratioView VISIBLE with todayReply as
        // text, while mboundView6 and mboundView7 become GONE; mboundView7 still receives
        // statusDesc.
        if ((dirtyFlags & 0x3L) != 0) {

            // departmentView receives subtitle, nameView receives name and skillView receives
            // brief, as the variables read above hold.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentView, modelG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalView, modelA);
            // mboundView6 only has its visibility bound; its text is never set here.
            this.mboundView6.setVisibility(modelIVisibility);
            this.mboundView7.setVisibility(modelIVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelDepartment);
            this.ratioView.setVisibility(modelSVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratioView, modelR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillView, modelC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.hasTodayReply ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.hasTodayReply ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isMdt ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.isMdt ? View.GONE : View.VISIBLE
    flag mapping end*/
}
