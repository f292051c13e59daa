/*
 * Keeps typed references to the expert detail screen's views, looked up by id once when bind runs.
 * The inflate methods create the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up each required id in a fixed order and either builds the holder or throws, naming
 * the first id it did not find. The instance holds no state beyond these final view references.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public final class ActivityHhexpertDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final Button consultationButton;

  @NonNull
  public final Button feidaoButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final ObservableRecyclerView recyclerView;

  @NonNull
  public final Button shuzhongButton;

  @NonNull
  public final ProgressRelativeLayout statusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button videoButton;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. That is
   * why each field can be marked non-null.
   */
  private ActivityHhexpertDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenuLayout, @NonNull Button consultationButton,
      @NonNull Button feidaoButton, @NonNull View lineView,
      @NonNull ObservableRecyclerView recyclerView, @NonNull Button shuzhongButton,
      @NonNull ProgressRelativeLayout statusLayout, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar, @NonNull Button videoButton, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.consultationButton = consultationButton;
    this.feidaoButton = feidaoButton;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.shuzhongButton = shuzhongButton;
    this.statusLayout = statusLayout;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.videoButton = videoButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHhexpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhexpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters suited
    // to that parent. Attaching is then done by hand, so bind still receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_hhexpert_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhexpertDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. If several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.bottom_menu_layout;
      LinearLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.consulation;
      Button consultationButton = ViewBindings.findChildViewById(rootView, id);
      if (consultationButton == null) {
        break missingId;
      }

      id = R.id.feidao;
      Button feidaoButton = ViewBindings.findChildViewById(rootView, id);
      if (feidaoButton == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recycler;
      ObservableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shuzhong;
      Button shuzhongButton = ViewBindings.findChildViewById(rootView, id);
      if (shuzhongButton == null) {
        break missingId;
      }

      id = R.id.status;
      ProgressRelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      Button videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException even when every child was found.
      return new ActivityHhexpertDetailBinding((RelativeLayout) rootView, bottomMenuLayout,
          consultationButton, feidaoButton, lineView, recyclerView, shuzhongButton, statusLayout,
          swipeLayout, toolbar, videoButton, contentLayout);
    }
    // The message carries the resource name, for example "pacs.app.galmenix.com:id/feidao".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a broken layout and throws rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
