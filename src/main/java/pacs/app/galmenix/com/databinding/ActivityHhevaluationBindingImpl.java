/*
 * Connects the evaluation screen's views to an HHEvaViewModel and refreshes only the views whose
 * inputs changed. The constructor takes the views found by mapBindings and calls invalidateAll.
 * After that, setViewModel and the change callbacks routed through onFieldChange each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object lock, then rewrites only the views whose masks match. Observable registrations in slots
 * 0, 1 and 2 watch ratingText, hasRating and the view model itself, so their changes come back
 * into this class.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel;

public class ActivityHhevaluationBindingImpl extends ActivityHhevaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 5 to 8 of the bindings array. The
     * constructor clears the tags of the views in slots 0 to 4, which is why mapBindings is asked
     * for 9 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_hhevaluation, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.star_layout, 7);
        sViewsWithIds.put(R.id.rating, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityHhevaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-entry array by slot. The private
        // constructor then casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHhevaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration ids 0, 1 and 2 used
        // with updateRegistration below.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[5]
            , (MaterialRatingBar) bindings[8]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[7]
            , (Button) bindings[4]
            , (Toolbar) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.levelList.setTag(null);
        this.goButton.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x8, but 0x8 is part of the 0xc, 0xd and 0xe masks, so the
        // first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because bit 0x8 alone already passes
                // every mask that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding accepts for the view model. Any other id leaves the binding
        // untouched and returns false.
        if (13 == variableId) {
            setViewModel((HHEvaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHEvaViewModel ViewModel) {
        // Registering in slot 2 makes change notifications from this view model arrive in
        // onFieldChange as local field 2. Passing a different model replaces the earlier
        // registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc, 0xd and 0xe masks, so a new view model refreshes the
            // title, the click listener, the rating text and the list visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result marks the binding as
        // needing a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((HHEvaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> object, int fieldId) {
        // Only fieldId 0 sets flag 0. Any other id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHEvaViewModel object, int fieldId) {
        // A notification carrying a non-zero property id is ignored here, so only a fieldId 0
        // change on the view model triggers a full refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        String viewModelContentSizeTip = null;
        int viewModelEnableMStarErrorAndroidViewViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelEnable = null;
        boolean viewModelEnableGet = false;
        String viewModelContentGet = null;
        HHEvaViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is the view-model bit plus the invalidate bit. submitListener and title are
            // read directly and have no observable of their own, so they refresh only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submit
                        viewModelSubmitAndroidViewViewOnClickListener = viewModel.submitListener;
                        // read viewModel.contentSizeTip
                        viewModelContentSizeTip = viewModel.title;
                    }
            }
            // Mask 0xd adds the content bit. For example, a ratingText change sets only 0x1: it
            // passes 0xd, fails 0xc and 0xe, and only mboundView2 gets new text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.ratingText;
                    }
                // Re-registering slot 0 on every pass moves the listener to the current model's
                // ratingText, and it does so with null when there is no model.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // If the model or hasRating is null, or hasRating holds false, the value stays false
            // and the list becomes GONE. Only a true value gives VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.hasRating;
                    }
                    updateRegistration(1, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.enable.get()
                        viewModelEnableGet = viewModelEnable.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelEnableGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.enable.get() ? View.VISIBLE : View.GONE
                    viewModelEnableMStarErrorAndroidViewViewVISIBLEViewGONE = ((viewModelEnableGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.levelList.setVisibility(viewModelEnableMStarErrorAndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentSizeTip);
            // With a null view model, the listener is null and any earlier click listener is
            // removed from the button.
            this.goButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.enable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.enable.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.enable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
