/*
 * Holds a list section header, a RelativeLayout with a title text and a "more" text, as typed
 * fields. inflate builds the tree from the layout resource and forwards it to bind. bind looks up
 * both children by id before building the instance.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

public final class HhConsulationListSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView consSectionTxt;

  @NonNull
  public final TextView more;

  private HhConsulationListSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView consSectionTxt, @NonNull TextView more) {
    this.rootView = rootView;
    this.consSectionTxt = consSectionTxt;
    this.more = more;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhConsulationListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhConsulationListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.hh_consulation_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhConsulationListSectionBinding bind(@NonNull View rootView) {
    // Any missing child view ends in an exception naming its resource id.
    int id;
    // The title is looked up first; if it is absent, more is never searched for and the error
    // reports cons_section_txt.
    missingId: {
      id = R.id.cons_section_txt;
      TextView consSectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (consSectionTxt == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout itself.
      return new HhConsulationListSectionBinding((RelativeLayout) rootView, consSectionTxt, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
