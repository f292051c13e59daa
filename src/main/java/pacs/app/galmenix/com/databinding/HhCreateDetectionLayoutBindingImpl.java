/*
 * Wires the detection layout's add and remove LinearLayouts to click listeners that come from the
 * HHDetectionView set as mainContext. Only two dirty bits exist: 0x1 when mainContext is replaced
 * and 0x2 for a full rebind. No observable fields are registered, so listeners are re-read only
 * after setMainContext or invalidateAll. The constructor maps the views into fields and then
 * forces a first full pass.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhCreateDetectionLayoutBindingImpl extends HhCreateDetectionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts items_layout into slot 3, which the constructor passes to the base class as
        // secondaryLayout.
        sViewsWithIds.put(R.id.items_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    // Dirty bits: 0x1 mainContext, 0x2 rebind everything
    private long mDirtyFlags = -1L;

    public HhCreateDetectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots (0 to 3): the root, the two tagged layouts and
        // items_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreateDetectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. bindings[2] is addItemLayout,
        // bindings[3] is secondaryLayout and bindings[1] is removeItemLayout. A local field count
        // of 0 means no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags mapBindings used on the views this binding writes to; secondaryLayout is
        // found by id, not by tag, so it is skipped.
        this.addItemLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full-rebind bit, which by itself satisfies the 0x3
                // test in executeBindings.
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
        // Variable id 6 maps to setMainContext. Other ids return false and are left for the
        // caller.
        if (6 == variableId) {
            setMainContext((pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored but not observed. Listeners that HHDetectionView changes later are
     * applied only when this setter or invalidateAll runs again.
     */
    public void setMainContext(@Nullable pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView MainContext) {
        this.mMainContext = MainContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and every change
        // notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnAddItemClick = null;
        android.view.View.OnClickListener viewModelOnRemoveItemClick = null;
        // Although the local is named viewModel, it holds mMainContext.
        pacs.app.galmenix.com.conslulation.create.widget.detection.HHDetectionView viewModel = mMainContext;

        // 0x3 is the context bit or the full-rebind bit; either one makes both listeners get read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onAddItemClick
                    viewModelOnAddItemClick = viewModel.getOnAddItemClick();
                    // read viewModel.onRemoveItemClick
                    viewModelOnRemoveItemClick = viewModel.getOnRemoveItemClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null context both layouts get null listeners, which clears any earlier ones.
            this.addItemLayout.setOnClickListener(viewModelOnAddItemClick);
            this.removeItemLayout.setOnClickListener(viewModelOnRemoveItemClick);
        }
    }
}
