/*
 * Keeps the feedback screen's views in step with a FeedbackVM: a camera click listener on the
 * image, the edit field's text in both directions, and the thumbnail's visibility. setViewModel
 * and the onFieldChange callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Typing in the edit field flows back into viewModel.content through the inverse listener. The
 * bits are 0x1 for hasImages, 0x2 for content, 0x4 for the view model and 0x8 for a full refresh.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pacs.app.galmenix.com.R;

public class ActivityHhconsulationFeedbackBindingImpl extends ActivityHhconsulationFeedbackBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the toolbar at slot 4 of the bindings array so mapBindings can find it by id; the
        // other bound views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener feedbackInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContent = viewModel.content;

                if (viewModelContent != null) {
                    ((viewModelContent)).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor replaces
     * the value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityHhconsulationFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, slots 0 to 4, that mapBindings fills from the
        // views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHhconsulationFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for hasImages, 1
        // for content and 2 for the view model.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view and the text watcher
        // get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; no update is lost, because every mask that
                // executeBindings tests includes 0x8.
                mDirtyFlags = 0x8L;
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
        // Any id other than 13 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM ViewModel) {
        // Watches the new view model in slot 2 so its own change events reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces that variable 13 changed, then asks for a rebind so the 0x4 bit gets applied.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the slot its observable was registered under; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasImages((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasImages(androidx.databinding.ObservableBoolean ViewModelHasImages, int fieldId) {
        // Only a fieldId of 0 marks hasImages dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM ViewModel, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views update
        // sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasImagesThumbnailViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelHasImages = false;
        int thumbnailViewVISIBLEThumbnailViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasImages = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.view.View.OnClickListener viewModelCameraClickListener = null;
        java.lang.String viewModelContentGet = null;
        pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc rereads the listener only when the view model changed or on a full refresh,
            // because the listener is a plain field with no observable of its own.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.cameraClickListener
                    viewModelCameraClickListener = ((viewModel) != null) ? viewModel.cameraClickListener : null;
            }
            // Mask 0xd adds the hasImages bit. With dirtyFlags 0x1, 0x1 & 0xd is 1, so visibility
            // is recomputed; 0x1 & 0xe is 0, so the text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.hasImages
                    viewModelHasImages = ((viewModel) != null) ? viewModel.hasImages : null;
                    // Re-registering slot 0 moves the watch to whichever hasImages object the
                    // current view model holds, or drops it when there is none.
                    updateRegistration(0, viewModelHasImages);

                    // read viewModel.hasImages.get()
                    viewModelHasImagesThumbnailViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelHasImages = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasImages != null ? viewModelHasImages.get() : null);
                // safeUnbox gives false when the view model or its flag is null, so that case
                // lands on the GONE side.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasImagesThumbnailViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelHasImages) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasImages.get() ? View.VISIBLE : View.GONE
                    thumbnailViewVISIBLEThumbnailViewGONE = (viewModelHasImagesThumbnailViewAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelHasImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0xe rereads the text when content, the view model or the full-refresh bit
            // changed; a null content leaves viewModelContentGet null.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.content
                    viewModelContent = ((viewModel) != null) ? viewModel.content : null;
                    // Slot 1 follows the current content object, so text set from code reaches
                    // onChangeViewModelContent.
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model sets a null listener, which removes any earlier one.
            this.mboundView2.setOnClickListener(viewModelCameraClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-refresh bit installs the watcher, so it is attached after construction
            // or invalidateAll rather than on every content change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.thumbnailView.setVisibility(thumbnailViewVISIBLEThumbnailViewGONE);
        }
    }
}
