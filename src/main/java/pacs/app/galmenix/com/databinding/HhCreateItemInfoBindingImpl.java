/*
 * Pushes one HHComponentTypeViewModel into a row of four views. mDirtyFlags records whether the
 * model was replaced (bit 1) or everything is stale (bit 2). executeBindings clears the flags
 * under a lock and then rewrites all three bound views whenever either bit was set. With a null
 * model both texts are cleared and the marker view is hidden.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHComponentTypeViewModel;
import pacs.app.galmenix.com.uikit.widget.textView.HHBoldTextView;

/**
 * Binds typeViewModel's name and description to text views, and its required flag to one view's
 * visibility. The fields are read as plain values, so later edits to them need setTypeViewModel or
 * invalidateAll again.
 */
public class HhCreateItemInfoBindingImpl extends HhCreateItemInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is set by setTypeViewModel and bit 2 by invalidateAll; executeBindings treats both
     * alike through mask 3.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Shown only when isMust is true and set to GONE otherwise.
     */
    private final TextView mboundView1;
    /**
     * Receives the model's name.
     */
    private final HHBoldTextView mboundView2;
    /**
     * Receives the model's descn.
     */
    private final TextView mboundView3;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing them is enough, because any bit in mask 3
            // already causes a full rewrite.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts only variable id 12; any other id returns false.
        if (12 != i) {
            return false;
        }
        setTypeViewModel((HHComponentTypeViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observables are registered, so there are no field changes to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String title;
        String value;
        boolean visible;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HHComponentTypeViewModel typeViewModel = this.typeViewModel;
        // 0 is View.VISIBLE; the view keeps that value only when isMust is true.
        int visibility = 0;
        if ((dirtyFlags & 3) != 0) {
            if (typeViewModel != null) {
                title = typeViewModel.name;
                String modelValue = typeViewModel.descn;
                visible = typeViewModel.isMust;
                value = modelValue;
            } else {
                title = null;
                value = null;
                visible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= visible ? 8 : 4;
            }
            // Example: isMust false, or a null model, gives visibility 8, View.GONE, so
            // mboundView1 takes no space in the row.
            if (!visible) {
                visibility = 8;
            }
        } else {
            title = null;
            value = null;
        }
        // All three views are set together; with a null model both texts are set to null.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, value);
        }
    }

    @Override // pacs.app.galmenix.com.databinding.HhCreateItemInfoBinding
    public void setTypeViewModel(@Nullable HHComponentTypeViewModel typeViewModel) {
        // Bit 1 alone is enough to rewrite every view, since executeBindings checks mask 3.
        this.typeViewModel = typeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public HhCreateItemInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the root and three child views into slots 0 to 3 of the array read
        // below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HhCreateItemInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local observable ids, matching the onFieldChange that handles nothing.
        super(dataBindingComponent, view, 0);
        // All bits are set until invalidateAll below resets them to 2, which schedules the first
        // full pass.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        HHBoldTextView boldTextView = (HHBoldTextView) bindings[2];
        this.mboundView2 = boldTextView;
        boldTextView.setTag(null);
        TextView valueTextView = (TextView) bindings[3];
        this.mboundView3 = valueTextView;
        valueTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
