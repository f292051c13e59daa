/*
 * Wraps a layout whose root view is itself an HHSearchHeaderView, so getRoot and searchHeader
 * return the same object. inflate builds the view and hands it to bind, which only checks for null
 * and casts.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.search.HHSearchHeaderView;

public final class HhSelectExpertHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final HHSearchHeaderView rootView;

  @NonNull
  public final HHSearchHeaderView searchHeader;

  private HhSelectExpertHeaderLayoutBinding(@NonNull HHSearchHeaderView rootView,
      @NonNull HHSearchHeaderView searchHeader) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public HHSearchHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSelectExpertHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSelectExpertHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_select_expert_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhSelectExpertHeaderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    HHSearchHeaderView searchHeader = (HHSearchHeaderView) rootView;

    return new HhSelectExpertHeaderLayoutBinding((HHSearchHeaderView) rootView, searchHeader);
  }
}
