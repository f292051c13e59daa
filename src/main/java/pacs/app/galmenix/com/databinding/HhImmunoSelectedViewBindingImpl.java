/*
 * Keeps the immuno selection widget's views in step with an ImmunoSelectedViewModel and redraws
 * only the views whose inputs changed. setViewModel, and the observable callbacks routed through
 * onFieldChange, each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * the flags under a lock, reads the model's two ObservableInt counts, its ObservableField of
 * String and its click listener, and writes text, visibility and the click handler to the views.
 * Each read re-registers an observable under a fixed slot from 0 to 3, so later changes to it come
 * back to the matching handler.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel;

public class HhImmunoSelectedViewBindingImpl extends HhImmunoSelectedViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is the only view looked up by id, and it lands at index 5 of the array that
        // mapBindings builds. The remaining indices come from mapBindings' handling of the
        // layout's other views.
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HhImmunoSelectedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 views, indices 0 to 5, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhImmunoSelectedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding may watch, matching slots 0 to 3 in
        // onFieldChange. Index 4 supplies the text view and index 5 the icon.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags left on these views by the layout lookup are cleared once the views have been
        // captured.
        this.text.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone falls inside every mask used in
                // executeBindings (0x15, 0x16, 0x14 and 0x1c all contain it), so every view is
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and it is routed to setViewModel. Any other id returns
        // false without changing state.
        if (13 == variableId) {
            setViewModel((ImmunoSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImmunoSelectedViewModel ViewModel) {
        // Moves slot 2's observer from the old model to the new one, so that change notifications
        // from the new model reach onChangeModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all four masks in executeBindings, so a new model refreshes text,
            // click handler and both counts.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told that variable 13 changed. requestRebind then
        // schedules executeBindings rather than running it inline.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 and 1 for the two counts, 2 for the
        // model and 3 for the title field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSecondCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModel((ImmunoSelectedViewModel) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstCount(androidx.databinding.ObservableInt ViewModelFirstCount, int fieldId) {
        // Reacts only when fieldId is 0. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCount(androidx.databinding.ObservableInt ViewModelSecondCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ImmunoSelectedViewModel Model, int fieldId) {
        // Same rule as for the counts. Bit 0x4 redraws all bound views, just as a new model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSecondCountIntegerToString = null;
        androidx.databinding.ObservableInt ViewModelFirstCount = null;
        int ViewModelFirstCountInt1 = 0;
        boolean ViewModelFirstCountInt1Int0 = false;
        int ViewModelSecondCountIntegerToStringViewModelSecondCountViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        // Read once, so the whole pass works from a single model even if setViewModel is called
        // meanwhile.
        ImmunoSelectedViewModel ViewModel = mViewModel;
        java.lang.String ViewModelFirstCountIntegerToString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        android.view.View.OnClickListener ViewModelClickListener = null;
        androidx.databinding.ObservableInt ViewModelSecondCount = null;
        int ViewModelSecondCountInt1 = 0;
        boolean ViewModelSecondCountInt1Int0 = false;
        int ViewModelFirstCountViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4, so the model is read only when some input or invalidate-all is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x1 | 0x4 | 0x10: the first count, the model or everything changed. With
            // selectedCount holding 3 this yields the text 3 and View.VISIBLE. With 0, a negative
            // value or a null model it yields the text 0 and View.GONE.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.firstCount
                        ViewModelFirstCount = ViewModel.selectedCount;
                    }
                    // Called even with null, so a count the model no longer supplies stops being
                    // watched.
                    updateRegistration(0, ViewModelFirstCount);


                    if (ViewModelFirstCount != null) {
                        // read ViewModel.firstCount.get()
                        ViewModelFirstCountInt1 = ViewModelFirstCount.get();
                    }


                    // read ViewModel.firstCount.get() > 0
                    ViewModelFirstCountInt1Int0 = (ViewModelFirstCountInt1) > (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(ViewModelFirstCountInt1Int0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read String.valueOf(ViewModel.firstCount.get())
                    ViewModelFirstCountIntegerToString = java.lang.String.valueOf(ViewModelFirstCountInt1);
                    // read ViewModel.firstCount.get() > 0 ? View.VISIBLE : View.GONE
                    ViewModelFirstCountViewVISIBLEViewGONE = ((ViewModelFirstCountInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is 0x2 | 0x4 | 0x10. totalCount feeds the second count's text and the
            // visibility of mboundView2, using the same greater-than-zero rule.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.secondCount
                        ViewModelSecondCount = ViewModel.totalCount;
                    }
                    updateRegistration(1, ViewModelSecondCount);


                    if (ViewModelSecondCount != null) {
                        // read ViewModel.secondCount.get()
                        ViewModelSecondCountInt1 = ViewModelSecondCount.get();
                    }


                    // read ViewModel.secondCount.get() > 0
                    ViewModelSecondCountInt1Int0 = (ViewModelSecondCountInt1) > (0);
                if((dirtyFlags & 0x16L) != 0) {
                    if(ViewModelSecondCountInt1Int0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read String.valueOf(ViewModel.secondCount.get())
                    ViewModelSecondCountIntegerToString = java.lang.String.valueOf(ViewModelSecondCountInt1);
                    // read ViewModel.secondCount.get() > 0 ? View.VISIBLE : View.GONE
                    ViewModelSecondCountIntegerToStringViewModelSecondCountViewVISIBLEViewGONE = ((ViewModelSecondCountInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x14 is 0x4 | 0x10. The listener is a plain field that is not observed, so it is
            // picked up again only for a new model or a full invalidation.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.clickListener
                        ViewModelClickListener = ViewModel.clickListener;
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. The text view shows the model's basePrice, or null when
            // the model or the field is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.basePrice;
                    }
                    // Re-registers slot 3 so that a later set on basePrice marks bit 0x8 through
                    // onChangeTitle.
                    updateRegistration(3, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = ViewModelTitle.get();
                    }
            }
        }
        // Writes to the views come after all reads and are gated by the same masks, so each view
        // is touched only when its own inputs changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null model the listener is null, which removes any earlier click handler from
            // the root view.
            this.mboundView0.setOnClickListener(ViewModelClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The first count label hides itself when the count is not positive, but its text is
            // still updated.
            this.mboundView1.setVisibility(ViewModelFirstCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelFirstCountIntegerToString);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For the second count, visibility is applied to the container mboundView2, while the
            // text goes to mboundView3.
            this.mboundView2.setVisibility(ViewModelSecondCountIntegerToStringViewModelSecondCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelSecondCountIntegerToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstCount
        flag 1 (0x2L): viewModel.secondCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.firstCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.firstCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.secondCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.secondCount.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
