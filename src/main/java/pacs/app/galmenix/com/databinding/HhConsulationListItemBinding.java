/*
 * Holds a consultation list row, a RelativeLayout with detail, name, status and three tip text
 * views, an icon and a top LinearLayout, as typed fields. inflate builds the tree from the layout
 * resource and always passes it through bind. bind resolves the eight children by id one after
 * another and builds the instance only after all of them are found. Because every field is set
 * from a successful lookup, code using a returned binding can touch any field without null checks.
 * The name field is typed as HHBoldTextView, so the layout must declare that view type under the
 * name id or the assignment fails.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.textView.HHBoldTextView;

public final class HhConsulationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView consListDetail;

  @NonNull
  public final HHBoldTextView consListName;

  @NonNull
  public final TextView consListStatus;

  @NonNull
  public final TextView hhMiniTips;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView msgTips;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout topLayout;

  private HhConsulationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView consListDetail, @NonNull HHBoldTextView consListName,
      @NonNull TextView consListStatus, @NonNull TextView hhMiniTips, @NonNull ImageView icon,
      @NonNull TextView msgTips, @NonNull TextView tips, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.consListDetail = consListDetail;
    this.consListName = consListName;
    this.consListStatus = consListStatus;
    this.hhMiniTips = hhMiniTips;
    this.icon = icon;
    this.msgTips = msgTips;
    this.tips = tips;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhConsulationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhConsulationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent supplies only layout params, and the attach
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hh_consulation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhConsulationListItemBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    // Lookups run detail, name, status, mini tips, icon, message tips, tips, top layout, and the
    // first null picks the reported id; with all present but msg_tips, id is R.id.msg_tips at the
    // throw.
    missingId: {
      id = R.id.cons_list_detail;
      TextView consListDetail = ViewBindings.findChildViewById(rootView, id);
      if (consListDetail == null) {
        break missingId;
      }

      id = R.id.cons_list_name;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      HHBoldTextView consListName = ViewBindings.findChildViewById(rootView, id);
      if (consListName == null) {
        break missingId;
      }

      id = R.id.cons_list_status;
      TextView consListStatus = ViewBindings.findChildViewById(rootView, id);
      if (consListStatus == null) {
        break missingId;
      }

      id = R.id.hh_mini_tips;
      TextView hhMiniTips = ViewBindings.findChildViewById(rootView, id);
      if (hhMiniTips == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg_tips;
      TextView msgTips = ViewBindings.findChildViewById(rootView, id);
      if (msgTips == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws.
      return new HhConsulationListItemBinding((RelativeLayout) rootView, consListDetail,
          consListName, consListStatus, hhMiniTips, icon, msgTips, tips, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
