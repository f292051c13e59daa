/*
 * Abstract data-binding view for activity_hh_commit_sign, holding a DrawView surface, a preview
 * image, a commit button and their containers, plus a viewModel variable of type HHPayViewModel.
 * Instances come from the inflate or bind factories, which go through ViewDataBinding with that
 * layout. A concrete subclass passes in the views and implements setViewModel. getViewModel
 * returns the protected field as it stands, null until assigned.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.byox.drawview.views.DrawView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pay.HHPayViewModel;

public abstract class ActivityHhCommitSignBinding extends ViewDataBinding {
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final View signContainer;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until assigned; getViewModel hands it back unchanged.
   */
  protected HHPayViewModel viewModel;

  /**
   * The subclass passes in the views from its mapped bindings; none are looked up here.
   */
  protected ActivityHhCommitSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawView, View signContainer, Button commitButton, LinearLayout bottomLayout,
      ImageView previewImage, RelativeLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.signContainer = signContainer;
    this.commitButton = commitButton;
    this.bottomLayout = bottomLayout;
    this.previewImage = previewImage;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHhCommitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHhCommitSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHhCommitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created without parent layout params and is not attached.
    return ViewDataBinding.<ActivityHhCommitSignBinding>inflateInternal(inflater, R.layout.activity_hh_commit_sign, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHhCommitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHhCommitSignBinding>inflateInternal(inflater, R.layout.activity_hh_commit_sign, root, attachToRoot, component);
  }

  public static ActivityHhCommitSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHhCommitSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from activity_hh_commit_sign; the cast depends
    // on that layout.
    return (ActivityHhCommitSignBinding)bind(component, view, R.layout.activity_hh_commit_sign);
  }

  @Nullable
  public HHPayViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable HHPayViewModel viewModel);
}
