/*
 * Concrete binding for the photo editor layout that only locates views and never binds values. The
 * constructor has mapBindings collect ten views, the root FrameLayout in slot 0 and nine views
 * found by id in slots 1 to 9. It hands those nine to the parent's fields. With no variables or
 * observables, executeBindings only clears the flag set by invalidateAll.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.photoeditor.PhotoEditorView;
import pacs.app.galmenix.com.ocr.widget.ColorRadio;
import pacs.app.galmenix.com.ocr.widget.SelectColorGroup;
import pacs.app.galmenix.com.uikit.gesturesview.views.GestureFrameLayout;

public class ActivityEditPhotoLayoutBindingImpl extends ActivityEditPhotoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings[] index the constructor reads, e.g.
        // btn_undo is slot 8, which becomes undoButton.
        sViewsWithIds.put(R.id.edit_parent, 1);
        sViewsWithIds.put(R.id.hh_photo_edit, 2);
        sViewsWithIds.put(R.id.hh_close, 3);
        sViewsWithIds.put(R.id.select_color_group, 4);
        sViewsWithIds.put(R.id.color_black, 5);
        sViewsWithIds.put(R.id.color_red, 6);
        sViewsWithIds.put(R.id.color_white, 7);
        sViewsWithIds.put(R.id.btn_undo, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty bits of the bindings still to be executed
    private long mDirtyFlags = -1L;
    public ActivityEditPhotoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhotoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]
            , (ColorRadio) bindings[5]
            , (ColorRadio) bindings[6]
            , (ColorRadio) bindings[7]
            , (GestureFrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (PhotoEditorView) bindings[2]
            , (QMUIButton) bindings[9]
            , (SelectColorGroup) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
