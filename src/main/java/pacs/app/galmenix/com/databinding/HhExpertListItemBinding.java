/*
 * Wraps the hh_expert_list_item layout: a RelativeLayout root with nineteen required child views
 * exposed as public fields. bind looks up each id in a fixed order inside a labeled block and
 * stops at the first one that is absent, throwing NullPointerException with that resource's name;
 * the binding is built only when all nineteen are found. inflate always inflates unattached,
 * optionally adds the root to the parent itself, then calls bind. Several field names differ from
 * their ids, for example avatarView comes from hh_expert_list_avator and backgroundView from
 * hh_expert_list_bg.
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

import com.github.siyamed.shapeimageview.CircularImageView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.expert.list.view.HHPriceView;
import pacs.app.galmenix.com.uikit.widget.textView.HHBoldTextView;

@SuppressWarnings("ALL")
public final class HhExpertListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomInfoLayout;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final CircularImageView avatarView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView departmentView;

  @NonNull
  public final TextView hospitalView;

  @NonNull
  public final TextView introView;

  @NonNull
  public final HHBoldTextView nameTextView;

  @NonNull
  public final TextView ratioView;

  @NonNull
  public final TextView skillTextView;

  @NonNull
  public final ImageView specialIconView;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final TextView unableBackView;

  @NonNull
  public final TextView unableTextView;

  @NonNull
  public final LinearLayout nameInfoLayout;

  @NonNull
  public final HHPriceView priceView;

  @NonNull
  public final View topLineView;

  @NonNull
  public final HHExpertTypeView typeView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private HhExpertListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomInfoLayout, @NonNull View bottomLineView,
      @NonNull CircularImageView avatarView, @NonNull View backgroundView,
      @NonNull TextView categoryView, @NonNull TextView departmentView,
      @NonNull TextView hospitalView, @NonNull TextView introView,
      @NonNull HHBoldTextView nameTextView, @NonNull TextView ratioView,
      @NonNull TextView skillTextView, @NonNull ImageView specialIconView,
      @NonNull View splitLineView, @NonNull TextView unableBackView,
      @NonNull TextView unableTextView, @NonNull LinearLayout nameInfoLayout,
      @NonNull HHPriceView priceView, @NonNull View topLineView,
      @NonNull HHExpertTypeView typeView) {
    this.rootView = rootView;
    this.bottomInfoLayout = bottomInfoLayout;
    this.bottomLineView = bottomLineView;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.categoryView = categoryView;
    this.departmentView = departmentView;
    this.hospitalView = hospitalView;
    this.introView = introView;
    this.nameTextView = nameTextView;
    this.ratioView = ratioView;
    this.skillTextView = skillTextView;
    this.specialIconView = specialIconView;
    this.splitLineView = splitLineView;
    this.unableBackView = unableBackView;
    this.unableTextView = unableTextView;
    this.nameInfoLayout = nameInfoLayout;
    this.priceView = priceView;
    this.topLineView = topLineView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of in inflate keeps the returned view the layout root, which is what
    // bind searches.
    View root = inflater.inflate(R.layout.hh_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhExpertListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies the first missing view.
    int id;
    missingId: {
      // Lookup order only affects which view an error names: if both bottom_info and top_line are
      // absent, the message names bottom_info.
      id = R.id.bottom_info;
      RelativeLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // The id is spelled hh_expert_list_avator while the field is avatarView, so searches by id
      // must use this spelling.
      id = R.id.hh_expert_list_avator;
      CircularImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_category;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_department;
      TextView departmentView = ViewBindings.findChildViewById(rootView, id);
      if (departmentView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_hospital;
      TextView hospitalView = ViewBindings.findChildViewById(rootView, id);
      if (hospitalView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_intro;
      TextView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_name_text;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id fails with ClassCastException at this assignment.
      HHBoldTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_ratio;
      TextView ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_skill_text;
      TextView skillTextView = ViewBindings.findChildViewById(rootView, id);
      if (skillTextView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_special_icon;
      ImageView specialIconView = ViewBindings.findChildViewById(rootView, id);
      if (specialIconView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_split_line;
      View splitLineView = ViewBindings.findChildViewById(rootView, id);
      if (splitLineView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_unable_back;
      TextView unableBackView = ViewBindings.findChildViewById(rootView, id);
      if (unableBackView == null) {
        break missingId;
      }

      id = R.id.hh_expert_list_unable_text;
      TextView unableTextView = ViewBindings.findChildViewById(rootView, id);
      if (unableTextView == null) {
        break missingId;
      }

      // Each lookup searches only the descendants of rootView, so ids such as name_info,
      // price_view and type that appear in other layouts resolve to this layout's views.
      id = R.id.name_info;
      LinearLayout nameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInfoLayout == null) {
        break missingId;
      }

      id = R.id.price_view;
      HHPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.type;
      HHExpertTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; several share a type (View, TextView,
      // RelativeLayout), so a swap would still compile while pointing fields at the wrong views.
      return new HhExpertListItemBinding((RelativeLayout) rootView, bottomInfoLayout, bottomLineView,
          avatarView, backgroundView, categoryView, departmentView, hospitalView, introView,
          nameTextView, ratioView, skillTextView, specialIconView, splitLineView, unableBackView,
          unableTextView, nameInfoLayout, priceView, topLineView, typeView);
    }
    // getResourceName gives the full package:type/entry name of the first missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
