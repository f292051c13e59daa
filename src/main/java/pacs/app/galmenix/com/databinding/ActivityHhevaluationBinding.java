/*
 * Declares the typed view fields and the view-model slot for the activity_hhevaluation layout: an
 * action area with a go button, a RecyclerView level list, a rating bar, a root LinearLayout and a
 * Toolbar. The static factories inflate or bind that layout, and the non-deprecated ones pass the
 * default binding component to the deprecated overloads that do the work. A concrete subclass
 * implements setViewModel and fills mViewModel, which getViewModel only returns.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel;

public abstract class ActivityHhevaluationBinding extends ViewDataBinding {

  /**
   * Null until setViewModel has been called on the concrete subclass.
   */
  protected HHEvaViewModel mViewModel;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final Button goButton;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive by position, and the parameter order is not the field order: ratingBar is second
   * and goButton fifth, so a subclass must pass them in exactly this sequence.
   */
  protected ActivityHhevaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionLayout, MaterialRatingBar ratingBar, RecyclerView levelList, LinearLayout rootLayout,
      Button goButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.goButton = goButton;
    this.levelList = levelList;
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HHEvaViewModel viewModel);

  @Nullable
  public HHEvaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHhevaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the generic form of inflateInternal, so no explicit cast is written and the result is
    // typed as this class.
    return ViewDataBinding.<ActivityHhevaluationBinding>inflateInternal(inflater, R.layout.activity_hhevaluation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHhevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHhevaluationBinding>inflateInternal(inflater, R.layout.activity_hhevaluation, null, false, component);
  }

  @Deprecated
  public static ActivityHhevaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (ActivityHhevaluationBinding)ViewDataBinding.bind(component, view, R.layout.activity_hhevaluation);
  }
}
