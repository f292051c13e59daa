/*
 * Holds the pdf list layout's included toolbar binding and its recycler, and offers factories that
 * inflate or bind R.layout.activity_pdf_list through DataBindingUtil's default component. A
 * subclass fills the two fields from the views it maps.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;

/**
 * Data binding base for activity_pdf_list: the included toolbar and the file list.
 */
public abstract class ActivityPdfListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * _localFieldCount tells the base how many observed slots to track; ActivityPdfListBindingImpl
   * passes 1, for the toolbar.
   */
  protected ActivityPdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding mapped to it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityPdfListBinding>inflateInternal(inflater, R.layout.activity_pdf_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view comes back detached and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  public static ActivityPdfListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_pdf_list instead of inflating a new one.
    return (ActivityPdfListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_list);
  }
}
