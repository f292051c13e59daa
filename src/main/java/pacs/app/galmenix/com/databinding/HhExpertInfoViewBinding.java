/*
 * Abstract base for bindings of the hh_expert_info_view layout: it holds public references to
 * eleven child views plus the HHExpertInfo model, and leaves setModel to a subclass. The static
 * inflate and bind methods pass the layout id to ViewDataBinding.inflateInternal or to bind, which
 * return the binding registered for that layout, cast to this type. Overloads without a component
 * argument use DataBindingUtil's default component, so callers normally need only an inflater or a
 * view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.uikit.tagView.TagView;

public abstract class HhExpertInfoViewBinding extends ViewDataBinding {

    @NonNull
    public final com.github.siyamed.shapeimageview.CircularImageView avatarView;

    @NonNull
    public final TextView departmentView;

    @NonNull
    public final TextView hospitalView;

    @NonNull
    public final LinearLayout nameInfoLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final pacs.app.galmenix.com.expert.list.view.HHPriceView priceView;

    @NonNull
    public final TextView ratioView;

    @NonNull
    public final TextView skillView;

    @NonNull
    public final View splitLineView;

    @NonNull
    public final TagView tagsView;

    @NonNull
    public final pacs.app.galmenix.com.expert.list.view.HHExpertTypeView typeView;

    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    protected HHExpertInfo mModel;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order;
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected HhExpertInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.siyamed.shapeimageview.CircularImageView avatarView, TextView departmentView,
        TextView nameView, TextView skillView, TextView hospitalView, View splitLineView,
        LinearLayout nameInfoLayout, pacs.app.galmenix.com.expert.list.view.HHPriceView priceView,
        TagView tagsView, TextView ratioView,
        pacs.app.galmenix.com.expert.list.view.HHExpertTypeView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.departmentView = departmentView;
        this.hospitalView = hospitalView;
        this.nameInfoLayout = nameInfoLayout;
        this.nameView = nameView;
        this.priceView = priceView;
        this.ratioView = ratioView;
        this.skillView = skillView;
        this.splitLineView = splitLineView;
        this.tagsView = tagsView;
        this.typeView = typeView;
    }

    /**
     * HhExpertInfoViewBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setModel(@Nullable HHExpertInfo Model);

    @Nullable
    public HHExpertInfo getModel() {
        return mModel;
    }

    @NonNull
    public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root receives no layout parameters from a container.
        return (HhExpertInfoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_info_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (HhExpertInfoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hh_expert_info_view, root, attachToRoot, component);
    }
    @NonNull
    public static HhExpertInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HhExpertInfoViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library select the binding class registered for
        // hh_expert_info_view before the cast.
        return (HhExpertInfoViewBinding)bind(component, view, R.layout.hh_expert_info_view);
    }
}
