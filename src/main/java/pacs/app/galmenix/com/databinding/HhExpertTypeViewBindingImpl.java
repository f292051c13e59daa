/*
 * Shows the type icon when at least one of seven ObservableBoolean flags on the TypeViewModel is
 * true. Otherwise it hides the icon, including when no model is set. setModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then registers each flag as a local
 * observable field, numbered 0 to 6. A later change to any flag reaches onFieldChange, which marks
 * the binding dirty again and triggers another pass.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.BR;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;

/**
 * Binds a TypeViewModel: the icon shows while the expert offers any service type. The model's
 * flags are observed, so a flag set later shows the icon too.
 */
public class HhExpertTypeViewBindingImpl extends HhExpertTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.image, 1);
    }

    public HhExpertTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HhExpertTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one for each flag that executeBindings registers, ids 0 to 6.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh and 0x1 a model or flag change; executeBindings checks
            // neither bit and always recomputes.
            mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((HHExpertTypeView.TypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable HHExpertTypeView.TypeViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model property changed, using the same
        // BR.model id that setVariable accepts.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the change needs a rebind; every registered
        // flag is handled alike, whatever localFieldId and fieldId are.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HHExpertTypeView.TypeViewModel m = mModel;
        boolean any = false;
        if (m != null) {
            // The array order fixes the local field ids: normal is 0, video is 1, and so on up to
            // shuzhongBingli at 6.
            androidx.databinding.ObservableBoolean[] flags = {m.normal, m.video, m.feidao, m.diagnosis, m.geneTest, m.immuno, m.shuzhongBingli};
            for (int i = 0; i < flags.length; i++) {
                // Registering on every pass points the listeners at the current model's flags;
                // with a null model no registration happens here.
                updateRegistration(i, flags[i]);
                // OR over all flags with no early exit, so each flag is still registered after one
                // is found true. For example, normal false and video true give true, so the icon
                // shows.
                any |= flags[i].get();
            }
        }
        // GONE rather than INVISIBLE, so the icon takes no space when no type applies.
        this.image.setVisibility(any ? View.VISIBLE : View.GONE);
    }
}
