/*
 * Abstract data-binding class for the PDF reader layout, exposing its loading view, PDF view and
 * included toolbar binding. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with layout activity_hh_pdf_reader, and DataBindingUtil
 * turns that layout into the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import pacs.app.galmenix.com.R;

public abstract class ActivityHhPdfReaderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView loadingView;

  @NonNull
  public final PDFView pdf;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  /**
   * _localFieldCount is the number of observable slots the concrete class tracks; the view
   * arguments are assigned once and never change.
   */
  protected ActivityHhPdfReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView loadingView, PDFView pdf, HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.pdf = pdf;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityHhPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHhPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHhPdfReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityHhPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id identifies this binding, so the returned instance is the class mapped to
    // activity_hh_pdf_reader.
    return ViewDataBinding.<ActivityHhPdfReaderBinding>inflateInternal(inflater, R.layout.activity_hh_pdf_reader, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityHhPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityHhPdfReaderBinding>inflateInternal(inflater, R.layout.activity_hh_pdf_reader, null, false, component);
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActivityHhPdfReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_hh_pdf_reader.
    return (ActivityHhPdfReaderBinding)bind(component, view, R.layout.activity_hh_pdf_reader);
  }
}
