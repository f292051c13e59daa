/*
 * Writes an HHPriceViewModel into the price and unit text views of hh_price_view. setModel stores
 * the model, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the lock and, when either bit is set, recomputes both views. The
 * model's fields are read directly and not observed, so edits to them show up only after another
 * setModel or invalidateAll.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHPriceViewModel;

/**
 * Binds an HHPriceViewModel: the price (or the alias of a hidden price) and its unit, "元起" for a
 * lowest price, none when the price is hidden.
 */
public class HhPriceViewBindingImpl extends HhPriceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 line up with the bindings casts passed to the base constructor; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.price, 1);
        sViewsWithIds.put(R.id.unit, 2);
    }

    public HhPriceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HhPriceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setModel or invalidateAll until executeBindings resets the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.model is not handled and returns false.
        if (BR.model == variableId) {
            setModel((HHPriceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable HHPriceViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HHPriceViewModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null model or hidePrice gives null; otherwise showMinPrice picks "元起" and its
            // absence "元". Example: hidePrice false and showMinPrice true gives "元起".
            String unitText = model == null || model.hidePrice ? null : model.showMinPrice ? "元起" : "元";
            // The price text is mShowPrice even when hidePrice is true; only a null model sets it
            // to null.
            TextViewBindingAdapter.setText(this.price, model == null ? null : model.mShowPrice);
            TextViewBindingAdapter.setText(this.unit, unitText);
            // Hides the unit whenever no unit text was picked, so a hidden price or a missing
            // model shows no unit.
            this.unit.setVisibility(unitText == null ? View.GONE : View.VISIBLE);
        }
    }
}
