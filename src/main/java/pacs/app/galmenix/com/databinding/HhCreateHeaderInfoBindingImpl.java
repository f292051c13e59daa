/*
 * Drives the header from an HHeaderViewModel. Twelve of its observables are registered, and a
 * change to any of them, or a new model, sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then reads every field again and sets text, visibility and listeners for all
 * seven views, so with no model the views are hidden and lose their listeners.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel;

/**
 * Shows headerModel: its texts, the flags that show or hide them, and the two click listeners.
 */
public class HhCreateHeaderInfoBindingImpl extends HhCreateHeaderInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_text, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.right_text, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /** Bit 0 set: a new model or a change in one of its observables; every pass reads the whole model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HhCreateHeaderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HhCreateHeaderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 local field slots, matching the registrations 0 to 11 in executeBindings; registering
        // a new field needs a larger count.
        super(bindingComponent, root, 12,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[5],
                (View) bindings[6],
                (View) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.headerModel == variableId) {
            setHeaderModel((HHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderModel(@Nullable HHeaderViewModel model) {
        this.mHeaderModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All twelve registered observables land here. The ids are ignored, and the whole header
        // is redrawn on the next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared together under the lock, so a change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        HHeaderViewModel vm = mHeaderModel;
        updateRegistration(0, vm == null ? null : vm.title);
        updateRegistration(1, vm == null ? null : vm.subtitle);
        updateRegistration(2, vm == null ? null : vm.showLeft);
        updateRegistration(3, vm == null ? null : vm.showRight);
        updateRegistration(4, vm == null ? null : vm.showDivider);
        updateRegistration(5, vm == null ? null : vm.showProgress);
        updateRegistration(6, vm == null ? null : vm.showLine);
        updateRegistration(7, vm == null ? null : vm.leftText);
        updateRegistration(8, vm == null ? null : vm.rightText);
        updateRegistration(9, vm == null ? null : vm.hideExpert);
        updateRegistration(10, vm == null ? null : vm.hidePrice);
        updateRegistration(11, vm == null ? null : vm.hideTips);
        // Read once so that the text shown and the visibility test use the same value.
        Object left = vm == null ? null : vm.leftText.get();
        TextViewBindingAdapter.setText(title, vm == null ? null : (CharSequence) vm.title.get());
        // The hide flags work in reverse: title and subtitle show unless hideExpert or hidePrice
        // is true, and they stay gone when there is no model.
        title.setVisibility(vm != null && !vm.hideExpert.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(subtitle, vm == null ? null : (CharSequence) vm.subtitle.get());
        subtitle.setVisibility(vm != null && !vm.hidePrice.get() ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(leftText, (CharSequence) left);
        // The left text shows only when four things hold: there is a model, showLeft is true, the
        // left text is non-null and hideTips is false. For example, showLeft true with a null left
        // text leaves it GONE, and so does showLeft true with the text set but hideTips true.
        leftText.setVisibility(vm != null && vm.showLeft.get() && left != null && !vm.hideTips.get() ? View.VISIBLE : View.GONE);
        // Both listeners come straight from the model as plain fields, so replacing one takes
        // effect only on a later pass.
        leftText.setOnClickListener(vm == null ? null : vm.leftClickListener);
        TextViewBindingAdapter.setText(rightText, vm == null ? null : (CharSequence) vm.rightText.get());
        rightText.setVisibility(vm != null && vm.showRight.get() ? View.VISIBLE : View.GONE);
        rightText.setOnClickListener(vm == null ? null : vm.rightClickListener);
        // GONE rather than INVISIBLE, so hidden views give up their space in the layout.
        progress.setVisibility(vm != null && vm.showProgress.get() ? View.VISIBLE : View.GONE);
        line.setVisibility(vm != null && vm.showLine.get() ? View.VISIBLE : View.GONE);
        divider.setVisibility(vm != null && vm.showDivider.get() ? View.VISIBLE : View.GONE);
    }
}
