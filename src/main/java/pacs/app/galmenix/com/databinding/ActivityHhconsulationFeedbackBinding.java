/*
 * Declares the data-binding base for the activity_hhconsulation_feedback layout, exposing a
 * Toolbar, an HHThumbnailView and a FeedbackVM view model. Its static inflate and bind overloads
 * hand the layout's resource ID to ViewDataBinding and cast the result to this type. The concrete
 * object therefore comes from the data binding library, and a subclass must supply setViewModel.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView;
import pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM;

public abstract class ActivityHhconsulationFeedbackBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; it stays null until something assigns it.
     */
    protected FeedbackVM mViewModel;
    public final Toolbar toolbar;
    public final HHThumbnailView thumbnailView;

    public abstract void setViewModel(@Nullable FeedbackVM feedbackVM);

    /**
     * obj is the binding component, and it is passed with the root view and i straight to the
     * ViewDataBinding constructor.
     */
    protected ActivityHhconsulationFeedbackBinding(Object obj, View view, int i, Toolbar toolbar, HHThumbnailView hHThumbnailView) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.thumbnailView = hHThumbnailView;
    }

    @Nullable
    public FeedbackVM getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
        // forward to the deprecated ones that take a component explicitly.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is handed to inflateInternal as its attach flag, so attaching to viewGroup is left to
        // the library.
        return (ActivityHhconsulationFeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hhconsulation_feedback, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHhconsulationFeedbackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching.
        return (ActivityHhconsulationFeedbackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_hhconsulation_feedback, null, false, obj);
    }

    public static ActivityHhconsulationFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHhconsulationFeedbackBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated root of this layout using the given component and casts the
        // result to this type.
        return (ActivityHhconsulationFeedbackBinding) ViewDataBinding.bind(obj, view, R.layout.activity_hhconsulation_feedback);
    }
}
