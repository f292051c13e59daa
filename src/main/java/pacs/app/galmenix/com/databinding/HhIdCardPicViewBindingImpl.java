/*
 * Concrete binding for hh_id_card_pic_view with no variables and no observable fields, so a
 * binding pass only clears a dirty flag. The constructor uses mapBindings to collect the root and
 * four ID'd views into an array indexed through idToIndex, then passes the children to the parent
 * constructor. dirtyFlags records whether a rebind is pending and is guarded by synchronizing on
 * the instance. invalidateAll sets it, and executeBindings clears it.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhIdCardPicViewBindingImpl extends HhIdCardPicViewBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view ID to its slot in the array returned by mapBindings. Slot 0 is the root,
     * which is why the array size passed below is 5 for four IDs.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // calls for a rebind.
        return false;
    }

    static {
        idToIndex.put(R.id.image_container, 1);
        idToIndex.put(R.id.image, 2);
        idToIndex.put(R.id.image_demo, 3);
        idToIndex.put(R.id.label, 4);
    }

    public HhIdCardPicViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, idToIndex));
    }

    private HhIdCardPicViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (RelativeLayout) objArr[1], (ImageView) objArr[3], (TextView) objArr[4]);
        // This value is set before invalidateAll runs, and invalidateAll replaces it with 1 and
        // requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clearing the root's tag removes the marker the layout carried during mapping. setRootTag
        // then tags the view with this binding, so later bind calls on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and nothing is stored, since nothing in this binding reads a
        // variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the state clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
