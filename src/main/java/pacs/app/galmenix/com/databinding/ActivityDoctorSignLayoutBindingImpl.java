/*
 * Drives the signature screen from a SignVM. Three ObservableBooleans (haveSign, haveDraw,
 * enableSave) and the view model itself are watched in slots 0 to 3, and each change only sets a
 * bit in mDirtyFlags. executeBindings then takes and clears the bits and updates just the views
 * tied to them. haveSign swaps the drawing area and hint panel for the signature image, haveDraw
 * enables clearing and hides the hints, and enableSave enables saving. A view-model change also
 * reapplies canBack and the three click listeners.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.byox.drawview.views.DrawView;

import pacs.app.galmenix.com.user.sign.SignVM;

public class ActivityDoctorSignLayoutBindingImpl extends ActivityDoctorSignLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with ids but no expressions sit at indices 10 to
        // 12, and the 13 in mapBindings is the array size for indices 0 to 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.top_layout, 10);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.title, 11);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.bottom_layout, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout hintLayout;
    @NonNull
    private final TextView firstHintText;
    @NonNull
    private final TextView secondHintText;
    @NonNull
    private final TextView thirdHintText;
    // Bits: 1 viewModel.haveSign, 2 viewModel.haveDraw, 4 viewModel.enableSave, 8 viewModel, 16 rebind all
    private long mDirtyFlags = -1;
    public ActivityDoctorSignLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorSignLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 haveSign, 1 haveDraw, 2 enableSave, 3 viewModel, as in
        // onFieldChange. rootLayout, hintLayout and the three hint texts are bound views kept only
        // in this class, at indices 0 and 3 to 6.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[12]
            , (Button) bindings[1]
            , (Button) bindings[8]
            , (DrawView) bindings[2]
            , (Button) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[10]
            );
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.drawView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintLayout = (LinearLayout) bindings[3];
        this.hintLayout.setTag(null);
        this.firstHintText = (TextView) bindings[4];
        this.firstHintText.setTag(null);
        this.secondHintText = (TextView) bindings[5];
        this.secondHintText.setTag(null);
        this.thirdHintText = (TextView) bindings[6];
        this.thirdHintText.setTag(null);
        this.saveButton.setTag(null);
        this.signImage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Each handler sets its bit only for fieldId 0, the whole-object notice that
     * ObservableBoolean.set sends; other property ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(SignVM viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnableSave(ObservableBoolean viewModelEnableSave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHaveDraw(ObservableBoolean viewModelHaveDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHaveSign(ObservableBoolean viewModelHaveSign, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so only this binding's own flags count.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask tested in executeBindings, so assigning it covers
            // every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step lets a change during the pass set fresh
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignVM viewModel = mViewModel;
        ObservableBoolean viewModelEnableSave = null;
        View.OnClickListener onCloseClick = null;
        boolean enableSave;
        boolean haveDraw;
        int signImageVisibility;
        int backVisibility;
        int drawVisibility;
        int hintTextVisibility;
        View.OnClickListener onSaveClick;
        View.OnClickListener onClearClick;
        // 0x1f covers all five bits. Example: after the user draws, haveDraw.set sends fieldId 0
        // and dirtyFlags is 2. Then 0x19 & 2, 0x18 & 2 and 0x1c & 2 are 0 and only 0x1a & 2 is 2,
        // so haveDraw is read and only clearButton and the hint texts are updated.
        if ((0x1fL & dirtyFlags) != 0L) {
            long haveSignFlags = dirtyFlags & 0x19L;
            if (haveSignFlags != 0L) {
                ObservableBoolean viewModelHaveSign;
                if (viewModel != null) {
                    viewModelHaveSign = viewModel.getHaveSign();
                } else {
                    viewModelHaveSign = null;
                }
                // Moves slot 0 to whichever haveSign field is current, so the field of a replaced
                // view model is observed; null leaves the slot empty.
                updateRegistration(0, viewModelHaveSign);
                boolean haveSign;
                if (viewModelHaveSign != null) {
                    haveSign = viewModelHaveSign.get();
                } else {
                    haveSign = false;
                }
                if (haveSignFlags != 0L) {
                    // These bits, like 64/32 and 256/128 below, lie above bit 16, so none of the
                    // masks tested later in this method sees them.
                    dirtyFlags |= haveSign ? 5120L : 2560L;
                }
                // Once signed, the drawing area is hidden and the saved signature is shown
                drawVisibility = haveSign ? 8 : 0;
                // 0 and 8 are View.VISIBLE and View.GONE, the same values drawVisibility uses in
                // reverse.
                if (haveSign) {
                    signImageVisibility = 0;
                } else {
                    signImageVisibility = 8;
                }
            } else {
                // When haveSign's bits are clear these defaults are never applied, since the
                // visibility block below tests the same 0x19 mask.
                drawVisibility = 0;
                signImageVisibility = 0;
            }
            long viewModelFlags = dirtyFlags & 0x18L;
            if (viewModelFlags != 0L) {
                boolean canBack;
                if (viewModel != null) {
                    // The listeners and canBack come from plain getters, not observables, so they
                    // are re-read only when the view model itself changes or on a full rebind.
                    onSaveClick = viewModel.getOnSaveClick();
                    canBack = viewModel.getCanBack();
                    onCloseClick = viewModel.getOnCloseClick();
                    onClearClick = viewModel.getOnClearClick();
                } else {
                    canBack = false;
                    onSaveClick = null;
                    onCloseClick = null;
                    onClearClick = null;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= canBack ? 64L : 32L;
                }
                // Without canBack the back button is GONE, so it also takes up no space.
                if (canBack) {
                    backVisibility = 0;
                } else {
                    backVisibility = 8;
                }
            } else {
                backVisibility = 0;
                onSaveClick = null;
                onCloseClick = null;
                onClearClick = null;
            }
            long haveDrawFlags = dirtyFlags & 0x1aL;
            if (haveDrawFlags != 0L) {
                ObservableBoolean viewModelHaveDraw;
                if (viewModel != null) {
                    viewModelHaveDraw = viewModel.getHaveDraw();
                } else {
                    viewModelHaveDraw = null;
                }
                // Same slot handover for haveDraw in slot 1.
                updateRegistration(1, viewModelHaveDraw);
                if (viewModelHaveDraw != null) {
                    haveDraw = viewModelHaveDraw.get();
                } else {
                    haveDraw = false;
                }
                if (haveDrawFlags != 0L) {
                    dirtyFlags |= haveDraw ? 256L : 128L;
                }
                // Hint texts disappear as soon as something is drawn
                if (haveDraw) {
                    hintTextVisibility = 8;
                } else {
                    hintTextVisibility = 0;
                }
            } else {
                haveDraw = false;
                hintTextVisibility = 0;
            }
            // viewModelEnableSave stays null when there is no view model, so updateRegistration
            // empties slot 2 and saving is disabled.
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    viewModelEnableSave = viewModel.getEnableSave();
                }
                updateRegistration(2, viewModelEnableSave);
                if (viewModelEnableSave != null) {
                    enableSave = viewModelEnableSave.get();
                } else {
                    enableSave = false;
                }
            } else {
                enableSave = false;
            }
        } else {
            onClearClick = null;
            onSaveClick = null;
            haveDraw = false;
            backVisibility = 0;
            hintTextVisibility = 0;
            drawVisibility = 0;
            signImageVisibility = 0;
            enableSave = false;
        }
        // onCloseClick is still null here when no view model is set, since it starts as null and
        // is only assigned from a non-null view model.
        if ((0x18L & dirtyFlags) != 0L) {
            backButton.setVisibility(backVisibility);
            backButton.setOnClickListener(onCloseClick);
            clearButton.setOnClickListener(onClearClick);
            saveButton.setOnClickListener(onSaveClick);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The clear button is enabled only while something is drawn; a null view model or
            // field gives false.
            clearButton.setEnabled(haveDraw);
            firstHintText.setVisibility(hintTextVisibility);
            secondHintText.setVisibility(hintTextVisibility);
            thirdHintText.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            drawView.setVisibility(drawVisibility);
            // The hint panel shares drawVisibility with the drawing area, so both hide together
            // once a sign exists.
            hintLayout.setVisibility(drawVisibility);
            signImage.setVisibility(signImageVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            saveButton.setEnabled(enableSave);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 13 maps to the view model; any other id returns false as not handled.
        if (13 == variableId) {
            setViewModel((SignVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignVM viewModel) {
        // Observes the new view model in slot 3 before storing it. Bit 8 makes the next pass
        // re-read the listeners, canBack and all three booleans; property 13 is then announced and
        // a rebind scheduled.
        updateRegistration(3, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 haveSign, 1 haveDraw, 2 enableSave and 3 the view model; any other
        // slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModel((SignVM) object, fieldId);
                }
                return onChangeViewModelEnableSave((ObservableBoolean) object, fieldId);
            }
            return onChangeViewModelHaveDraw((ObservableBoolean) object, fieldId);
        }
        return onChangeViewModelHaveSign((ObservableBoolean) object, fieldId);
    }
}
