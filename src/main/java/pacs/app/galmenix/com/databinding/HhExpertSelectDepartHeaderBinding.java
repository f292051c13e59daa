/*
 * Gives typed access to the hh_expert_select_depart_header layout, whose LinearLayout root holds
 * three descendant LinearLayouts, two ImageViews, four TextViews and a plain View. inflate builds
 * the view tree, optionally adds it to a parent, then hands it to bind. bind resolves the ten
 * children one after another and calls the private constructor only when all are present. Any
 * absent child aborts the whole bind with a NullPointerException naming that child, so no partly
 * filled holder ever exists.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhExpertSelectDepartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout departLayout;

  @NonNull
  public final LinearLayout dirLayout;

  @NonNull
  public final ImageView hhDepeartArrow;

  @NonNull
  public final TextView hhExpertCreateSearchBar;

  @NonNull
  public final ImageView hhFirstArrow;

  @NonNull
  public final TextView hhListHeaderDepart;

  @NonNull
  public final TextView hhListHeaderDirection;

  @NonNull
  public final LinearLayout hhListHeaderLinear;

  @NonNull
  public final TextView hhListHeaderSplit;

  /**
   * line is a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View line;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private HhExpertSelectDepartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departLayout, @NonNull LinearLayout dirLayout,
      @NonNull ImageView hhDepeartArrow, @NonNull TextView hhExpertCreateSearchBar,
      @NonNull ImageView hhFirstArrow, @NonNull TextView hhListHeaderDepart,
      @NonNull TextView hhListHeaderDirection, @NonNull LinearLayout hhListHeaderLinear,
      @NonNull TextView hhListHeaderSplit, @NonNull View line) {
    this.rootView = rootView;
    this.departLayout = departLayout;
    this.dirLayout = dirLayout;
    this.hhDepeartArrow = hhDepeartArrow;
    this.hhExpertCreateSearchBar = hhExpertCreateSearchBar;
    this.hhFirstArrow = hhFirstArrow;
    this.hhListHeaderDepart = hhListHeaderDepart;
    this.hhListHeaderDirection = hhListHeaderDirection;
    this.hhListHeaderLinear = hhListHeaderLinear;
    this.hhListHeaderSplit = hhListHeaderSplit;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertSelectDepartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root's layout_
    // size attributes are not applied through this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertSelectDepartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hh_expert_select_depart_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertSelectDepartHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view; if dirLayout and line
      // were both missing, id would still hold R.id.dir_layout when the break fires.
      id = R.id.depart_layout;
      LinearLayout departLayout = ViewBindings.findChildViewById(rootView, id);
      if (departLayout == null) {
        break missingId;
      }

      id = R.id.dir_layout;
      LinearLayout dirLayout = ViewBindings.findChildViewById(rootView, id);
      if (dirLayout == null) {
        break missingId;
      }

      id = R.id.hh_depeart_arrow;
      ImageView hhDepeartArrow = ViewBindings.findChildViewById(rootView, id);
      if (hhDepeartArrow == null) {
        break missingId;
      }

      id = R.id.hh_expert_create_search_bar;
      TextView hhExpertCreateSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (hhExpertCreateSearchBar == null) {
        break missingId;
      }

      id = R.id.hh_first_arrow;
      ImageView hhFirstArrow = ViewBindings.findChildViewById(rootView, id);
      if (hhFirstArrow == null) {
        break missingId;
      }

      id = R.id.hh_list_header_depart;
      TextView hhListHeaderDepart = ViewBindings.findChildViewById(rootView, id);
      if (hhListHeaderDepart == null) {
        break missingId;
      }

      id = R.id.hh_list_header_direction;
      TextView hhListHeaderDirection = ViewBindings.findChildViewById(rootView, id);
      if (hhListHeaderDirection == null) {
        break missingId;
      }

      id = R.id.hh_list_header_linear;
      LinearLayout hhListHeaderLinear = ViewBindings.findChildViewById(rootView, id);
      if (hhListHeaderLinear == null) {
        break missingId;
      }

      id = R.id.hh_list_header_split;
      TextView hhListHeaderSplit = ViewBindings.findChildViewById(rootView, id);
      if (hhListHeaderSplit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Casting assumes the root of the bound view is a LinearLayout; any other type throws
      // ClassCastException.
      return new HhExpertSelectDepartHeaderBinding((LinearLayout) rootView, departLayout, dirLayout,
          hhDepeartArrow, hhExpertCreateSearchBar, hhFirstArrow, hhListHeaderDepart,
          hhListHeaderDirection, hhListHeaderLinear, hhListHeaderSplit, line);
    }
    // getResourceName expands the stored numeric id into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
