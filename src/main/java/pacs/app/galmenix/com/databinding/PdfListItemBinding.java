/*
 * Abstract data binding for pdf_list_item that exposes one TextView, name. inflate and bind pass
 * DataBindingUtil's default component to ViewDataBinding's static inflateInternal and bind with
 * this layout id. The concrete subclass maps the view and calls the protected constructor.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

/**
 * Data binding base for pdf_list_item: the file name.
 */
public abstract class PdfListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected PdfListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static PdfListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; the explicit type argument avoids a
    // cast.
    return ViewDataBinding.<PdfListItemBinding>inflateInternal(inflater, R.layout.pdf_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PdfListItemBinding bind(@NonNull View view) {
    // Binds an existing root of pdf_list_item and casts the result.
    return (PdfListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdf_list_item);
  }
}
