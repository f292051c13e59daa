/*
 * Binds layout hh_message_evaluation: a RelativeLayout root holding a LinearLayout under
 * R.id.evaluation_layout, a MaterialRatingBar under R.id.rating and a TextView under
 * R.id.rating_status. The root is also exposed as container. inflate creates the tree and passes
 * its root to bind. bind looks up the three children in that order and throws naming the first one
 * that is missing.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pacs.app.galmenix.com.R;

public final class HhMessageEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout evaluationLayout;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView ratingStatus;

  /**
   * The parameters take evaluationLayout before container, which differs from the field order;
   * callers must match the parameter positions.
   */
  private HhMessageEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout evaluationLayout, @NonNull RelativeLayout container,
      @NonNull MaterialRatingBar rating, @NonNull TextView ratingStatus) {
    this.rootView = rootView;
    this.container = container;
    this.evaluationLayout = evaluationLayout;
    this.rating = rating;
    this.ratingStatus = ratingStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhMessageEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhMessageEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached to parent just when attachToParent
    // is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.hh_message_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhMessageEvaluationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.evaluation_layout;
      LinearLayout evaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLayout == null) {
        break missingId;
      }

      // container comes from the root itself, so it needs no lookup and cannot cause a break; id
      // keeps the evaluation_layout value until the next assignment.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rating;
      MaterialRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_status;
      TextView ratingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, evaluationLayout then container. Swapping them
      // would not compile, since their types differ.
      return new HhMessageEvaluationBinding((RelativeLayout) rootView, evaluationLayout, container,
          rating, ratingStatus);
    }
    // For example, a layout lacking rating_status but having the other two children throws with a
    // name ending in id/rating_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
