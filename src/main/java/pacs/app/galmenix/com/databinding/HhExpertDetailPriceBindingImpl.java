/*
 * Binds an HHDetailPriceViewModel to a three-row price layout that also has a tag text. Each row
 * has a container, a price text, an original-price HHStrikeTextView panel and a companion text
 * view, and the row can be hidden. The constructor maps the 19 layout views once and marks
 * everything dirty. setModel or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads the model's
 * public fields and writes text and visibility into the views. When useOverridePrice is true, one
 * override price replaces all three row prices and the original-price panels and companion texts
 * are hidden.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHDetailPriceViewModel;
import pacs.app.galmenix.com.uikit.widget.HHStrikeTextView;

public class HhExpertDetailPriceBindingImpl extends HhExpertDetailPriceBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; normal_title is placed at index
        // 18 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normal_title, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final HHStrikeTextView mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final HHStrikeTextView mboundView17;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final HHStrikeTextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything runs. Bit 0x1
     * means the model was replaced and bit 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 19 views by index, which the private
     * constructor then picks apart.
     */
    public HhExpertDetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HhExpertDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The TextViews at indexes 18 and 2 are handed to
        // the superclass constructor.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (HHStrikeTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (HHStrikeTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HHStrikeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every view even with no model. For
        // example, a null model leaves all rows and the tag GONE and the companion texts VISIBLE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that the setters and executeBindings use when they touch mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already passes every (dirtyFlags & 0x3) test, so
            // a pending 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this path never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(@Nullable HHDetailPriceViewModel Model) {
        // The field is written before the flag, and executeBindings reads mModel when it runs, so
        // the last model set before a pass is the one shown.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding using id 7, the same id setVariable
        // accepts for the model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 7 is handled. A value of another type throws ClassCastException from the cast,
        // and null clears the model.
        if (7 == variableId) {
            setModel((HHDetailPriceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setModel arriving mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HHDetailPriceViewModel model = mModel;
        // Only bits 0x1 and 0x2 come from outside, and either one means the model must be re-read.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        boolean showThirdOriginal;
        boolean showFirstOriginal;
        int labelVisibility;
        int secondVisibility;
        int thirdVisibility;
        boolean showSecondOriginal;
        String secondOriginalPrice;
        boolean useOverridePrice;
        String firstOriginalPrice;
        String thirdOriginalPrice;
        int firstVisibility;
        int tagVisibility;
        String tag;
        if (modelDirtyFlags != 0L) {
            boolean showTag;
            boolean showThird;
            boolean showFirst;
            boolean showSecond;
            // With a null model every flag is false and every string is null, so all rows and the
            // tag end up GONE.
            if (model != null) {
                showThirdOriginal = model.showThirdOriginal;
                tag = model.tag;
                showTag = model.showTag;
                secondOriginalPrice = model.secondOriginalPrice;
                showThird = model.showThird;
                showFirst = model.showFirst;
                showSecond = model.showSecond;
                thirdOriginalPrice = model.thirdOriginalPrice;
                firstOriginalPrice = model.firstOriginalPrice;
                showFirstOriginal = model.showFirstOriginal;
                useOverridePrice = model.useOverridePrice;
                showSecondOriginal = model.showSecondOriginal;
            } else {
                showSecondOriginal = false;
                showThird = false;
                showFirst = false;
                showSecond = false;
                thirdOriginalPrice = null;
                firstOriginalPrice = null;
                showFirstOriginal = false;
                useOverridePrice = false;
                showThirdOriginal = false;
                tag = null;
                showTag = false;
                secondOriginalPrice = null;
            }
            if (modelDirtyFlags != 0L) {
                // The bits ORed into the local dirtyFlags record which branch of each conditional
                // is live and gate which model fields are read below. For example,
                // showThirdOriginal true adds 0x80, which takes part in the showOriginals test.
                dirtyFlags |= showThirdOriginal ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showTag ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showThird ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showFirst ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showSecond ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showFirstOriginal ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // useOverridePrice false adds 0x4, 0x10 and 0x1000000, enabling the reads of
                // thirdPrice, firstPrice and secondPrice. True adds 0x8, 0x20 and 0x2000000,
                // enabling only the read of overridePrice.
                dirtyFlags |= useOverridePrice ? 0xA000028L : 0x5000014L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showSecondOriginal ? 0x800L : 0x400L;
            }
            // GONE rather than INVISIBLE, so hidden rows and the tag take no layout space.
            tagVisibility = showTag ? View.VISIBLE : View.GONE;
            labelVisibility = useOverridePrice ? View.GONE : View.VISIBLE;
            secondVisibility = showSecond ? View.VISIBLE : View.GONE;
            thirdVisibility = showThird ? View.VISIBLE : View.GONE;
            firstVisibility = showFirst ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach the views, because the final writes are gated by the same
            // 0x3 test.
            secondOriginalPrice = null;
            showSecondOriginal = false;
            tagVisibility = 0;
            thirdVisibility = 0;
            firstVisibility = 0;
            secondVisibility = 0;
            thirdOriginalPrice = null;
            labelVisibility = 0;
            firstOriginalPrice = null;
            showFirstOriginal = false;
            useOverridePrice = false;
            showThirdOriginal = false;
            tag = null;
        }
        String secondPrice;
        // secondPrice is read only when useOverridePrice is false; otherwise the second row takes
        // its text from overridePrice.
        if ((dirtyFlags & 0x1000000L) != 0L && model != null) {
            secondPrice = model.secondPrice;
        } else {
            secondPrice = null;
        }
        String thirdPrice;
        if ((dirtyFlags & 0x4L) != 0L && model != null) {
            thirdPrice = model.thirdPrice;
        } else {
            thirdPrice = null;
        }
        String firstPrice;
        if ((dirtyFlags & 0x10L) != 0L && model != null) {
            firstPrice = model.firstPrice;
        } else {
            firstPrice = null;
        }
        String overridePrice;
        // overridePrice is read only when useOverridePrice is true, through any of the bits
        // 0x2000000, 0x20 or 0x8.
        if ((dirtyFlags & 0x2000028L) != 0L && model != null) {
            overridePrice = model.overridePrice;
        } else {
            overridePrice = null;
        }
        boolean showOriginals;
        // This is computed only if at least one of showFirstOriginal, showSecondOriginal or
        // showThirdOriginal is true. Otherwise false is harmless, because each panel below also
        // requires its own flag.
        if ((dirtyFlags & 0x20000880L) != 0L) {
            showOriginals = !useOverridePrice;
        } else {
            showOriginals = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        int thirdOriginalVisibility;
        int firstOriginalVisibility;
        int secondOriginalVisibility;
        if (bindDirtyFlags != 0L) {
            // Example: with useOverridePrice true and overridePrice "88", the first and third rows
            // show "88", and the second does too via the swap below.
            if (useOverridePrice) {
                thirdPrice = overridePrice;
            }
            if (useOverridePrice) {
                firstPrice = overridePrice;
            }
            boolean showThirdOriginalPanel;
            // The third row's original panel is visible only when showThirdOriginal is true and
            // useOverridePrice is false; the second row follows the same rule.
            if (showThirdOriginal) {
                showThirdOriginalPanel = showOriginals;
            } else {
                showThirdOriginalPanel = false;
            }
            boolean showSecondOriginalPanel;
            if (showSecondOriginal) {
                showSecondOriginalPanel = showOriginals;
            } else {
                showSecondOriginalPanel = false;
            }
            // from here on overridePrice holds the text of the second row
            if (!useOverridePrice) {
                // With useOverridePrice true, overridePrice keeps the override value, so all three
                // rows show the same text.
                overridePrice = secondPrice;
            }
            // from here on showOriginals tells whether the first row's original price is shown
            if (!showFirstOriginal) {
                // Example: showFirstOriginal true with useOverridePrice true gives showOriginals
                // false, so the first original panel is GONE.
                showOriginals = false;
            }
            if (bindDirtyFlags != 0L) {
                dirtyFlags |= showThirdOriginalPanel ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showSecondOriginalPanel ? 0x2000L : 0x1000L;
            }
            thirdOriginalVisibility = showThirdOriginalPanel ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showOriginals ? 0x80000L : 0x40000L;
            }
            firstOriginalVisibility = showOriginals ? View.VISIBLE : View.GONE;
            secondOriginalVisibility = showSecondOriginalPanel ? View.VISIBLE : View.GONE;
        } else {
            thirdPrice = null;
            firstPrice = null;
            overridePrice = null;
            secondOriginalVisibility = 0;
            firstOriginalVisibility = 0;
            thirdOriginalVisibility = 0;
        }
        // Every view is written in one pass whenever the model or a full invalidate is dirty.
        // mboundView12 and mboundView13 share thirdVisibility so they hide together, and the three
        // companion texts share labelVisibility.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.mboundView1.setVisibility(firstVisibility);
            this.mboundView10.setVisibility(secondOriginalVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, secondOriginalPrice);
            this.mboundView12.setVisibility(thirdVisibility);
            this.mboundView13.setVisibility(thirdVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, thirdPrice);
            this.mboundView15.setVisibility(labelVisibility);
            this.mboundView16.setVisibility(thirdOriginalVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, thirdOriginalPrice);
            TextViewBindingAdapter.setText(this.mboundView3, firstPrice);
            this.mboundView4.setVisibility(labelVisibility);
            this.mboundView5.setVisibility(firstOriginalVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, firstOriginalPrice);
            this.mboundView7.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, overridePrice);
            this.mboundView9.setVisibility(labelVisibility);
            this.tagText.setVisibility(tagVisibility);
            // The tag text is written even when tagVisibility is GONE.
            TextViewBindingAdapter.setText(this.tagText, tag);
        }
    }
}
