/*
 * Binds an item-detail view model to the views of an inflated layout and drives an included
 * toolbar binding. Observable fields (name, group, description, brief, bottom text) fill four text
 * views and a button, and a click listener from the view model is set on that button. Setting the
 * view model, or a change in any observed field, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads only the fields
 * whose bits are set, re-registers observers on what it read, and writes the values into the
 * views. The constructor maps the view tree into a 14-slot array, picks views by index, and
 * invalidates everything so the first pass binds every view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityItemDetailLayoutBindingImpl extends ActivityItemDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of view slots that mapBindings fills; slots 0 to 6 are views
        // carrying binding tags, slot 7 is the included toolbar, and slots 8 to 13 are views with
        // plain ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at index 1 (contentLayout), and its binding object is
        // stored in bindings[7]. The constructor casts that slot to
        // HhSystemBindToolbarLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {7},
            new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        // Views that have ids but no binding expressions are given slots 8 to 13. These indices
        // must match the casts passed to super in the private constructor, or the wrong views are
        // handed out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.loading_layout, 8);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.scroll, 9);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.expert_layout, 10);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.recycler, 11);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.bottom_line, 12);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.bottom_menu_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.TextView itemNameView;
    @NonNull
    private final android.widget.TextView briefView;
    @NonNull
    private final android.widget.TextView itemGroupView;
    @NonNull
    private final android.widget.TextView itemDesView;

    public ActivityItemDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots. It matches cases 0 to 6 in onFieldChange and
        // the ids passed to updateRegistration: the toolbar is 0, the five fields are 1 to 5, and
        // the view model is 6.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (HhSystemBindToolbarLayoutBinding) bindings[7]
            );
        // Each setTag(null) clears the binding tag from the layout that mapBindings read to place
        // this view in its slot.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemNameView = (android.widget.TextView) bindings[2];
        this.itemNameView.setTag(null);
        this.briefView = (android.widget.TextView) bindings[3];
        this.briefView.setTag(null);
        this.itemGroupView = (android.widget.TextView) bindings[4];
        this.itemGroupView.setTag(null);
        this.itemDesView = (android.widget.TextView) bindings[5];
        this.itemDesView.setTag(null);
        this.startReadButton.setTag(null);
        // Registers the included toolbar binding as a child of this binding. Its changes and
        // rebinds then run through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass reads every field and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings contains it (for
                // example 0xd0 = 0x80|0x40|0x10). Assigning it, instead of ORing, therefore still
                // forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while this binding has dirty bits or while the included toolbar
            // still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the generated id of the viewModel variable. Any other id leaves this binding
        // unchanged and returns false.
        if (13 == variableId) {
            setViewModel((pacs.app.galmenix.com.item.vm.ItemDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.item.vm.ItemDetailVM ViewModel) {
        // Observes the new view model under local id 6 so that its notifications reach
        // onFieldChange case 6. Passing null drops the observer on the previous model.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask in executeBindings, so a new view model causes all
            // five fields and the click listener to be read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so both bindings observe with the
        // same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration, and each handler ORs bit 1
        // << id. For example, mBrief is registered as 5, so it sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmMItemName((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeVmMItemGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMItemDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMBrief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((pacs.app.galmenix.com.item.vm.ItemDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; that is the whole-object notification, which
        // ObservableField.set sends. Notifications about a specific property return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMItemName(androidx.databinding.ObservableField<android.text.SpannableString> VmMItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMItemGroup(androidx.databinding.ObservableField<java.lang.String> VmMItemGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMItemDes(androidx.databinding.ObservableField<java.lang.String> VmMItemDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMBottomText(androidx.databinding.ObservableField<java.lang.String> VmMBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMBrief(androidx.databinding.ObservableField<java.lang.String> VmMBrief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model is marked dirty only on a whole-object notification. A notification about one
     * named property is ignored here, so the fields are not reread.
     */
    private boolean onChangeViewModel(pacs.app.galmenix.com.item.vm.ItemDetailVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives while this
        // pass is running sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMBottomTextGet = null;
        android.text.SpannableString vmMItemNameGet = null;
        java.lang.String vmMBriefGet = null;
        java.lang.String vmMItemGroupGet = null;
        java.lang.String vmMItemDesGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> vmMItemName = null;
        androidx.databinding.ObservableField<java.lang.String> vmMItemGroup = null;
        android.view.View.OnClickListener viewModelOnSubmitClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmMItemDes = null;
        androidx.databinding.ObservableField<java.lang.String> vmMBottomText = null;
        pacs.app.galmenix.com.item.vm.ItemDetailVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> vmMBrief = null;

        // 0xfe is every bit except the toolbar's 0x1. When only the toolbar changed, no view-model
        // field is read and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0xfeL) != 0) {
            // 0xd0 combines bottom text (0x10), view model (0x40) and invalidate-all (0x80).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBottomText
                        vmMBottomText = viewModel.getMBottomText();
                    }
                    // If the view model is null, vmMBottomText stays null, and registering null
                    // removes the observer on id 4. The button text then becomes null.
                    updateRegistration(4, vmMBottomText);


                    if (vmMBottomText != null) {
                        // read viewModel.mBottomText.get()
                        vmMBottomTextGet = vmMBottomText.get();
                    }
            }
            // 0xc2 is item name (0x02) plus view model and invalidate-all. The name is a
            // SpannableString, so any styling it carries reaches the text view.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemName
                        vmMItemName = viewModel.getMItemName();
                    }
                    updateRegistration(1, vmMItemName);


                    if (vmMItemName != null) {
                        // read viewModel.mItemName.get()
                        vmMItemNameGet = vmMItemName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemGroup
                        vmMItemGroup = viewModel.getMItemGroup();
                    }
                    updateRegistration(2, vmMItemGroup);


                    if (vmMItemGroup != null) {
                        // read viewModel.mItemGroup.get()
                        vmMItemGroupGet = vmMItemGroup.get();
                    }
            }
            // onSubmitClick is not an observable field, so it is refreshed only when the view
            // model is replaced or everything is invalidated (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onSubmitClick
                    viewModelOnSubmitClick = viewModel.getOnSubmitClick();
                }
            }
            // 0xc8 covers the description bit (0x08), the view model and invalidate-all.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemDes
                        vmMItemDes = viewModel.getMItemDes();
                    }
                    updateRegistration(3, vmMItemDes);


                    if (vmMItemDes != null) {
                        // read viewModel.mItemDes.get()
                        vmMItemDesGet = vmMItemDes.get();
                    }
            }
            // 0xe0 covers the brief bit (0x20), the view model and invalidate-all.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBrief
                        vmMBrief = viewModel.getMBrief();
                    }
                    updateRegistration(5, vmMBrief);


                    if (vmMBrief != null) {
                        // read viewModel.mBrief.get()
                        vmMBriefGet = vmMBrief.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is set only
        // in a pass that computed that value. Views whose bits are clear keep their current text.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameView, vmMItemNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefView, vmMBriefGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGroupView, vmMItemGroupGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDesView, vmMItemDesGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startReadButton, vmMBottomTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Setting a null listener when the view model is null removes any click handler left
            // from an earlier model.
            this.startReadButton.setOnClickListener(viewModelOnSubmitClick);
        }
        // The included toolbar's pending bindings run after this layout's own views have been
        // updated.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.mItemName
        flag 2 (0x4L): vm.mItemGroup
        flag 3 (0x8L): vm.mItemDes
        flag 4 (0x10L): vm.mBottomText
        flag 5 (0x20L): vm.mBrief
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
