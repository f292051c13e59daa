/*
 * Binds the activity_hhweb_pay layout: the toolbar include, the progress bar and the web view,
 * found by id under a LinearLayout root. inflate always inflates detached, adds the root to the
 * parent only on request, then hands it to bind. bind returns a binding only if all three ids are
 * present; otherwise it throws, naming the first absent id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * View binding for activity_hhweb_pay.
 */
public final class ActivityHhwebPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityHhwebPayBinding(@NonNull LinearLayout rootView, @NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHhwebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHhwebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root itself; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hhweb_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHhwebPayBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message below can name the id that failed.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The include is bound through its own binding class, and that binding is stored in the
      // field.
      HhSystemToolbarLayoutBinding toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.progress_bar;
      // Lookups run in the order toolbar, progress bar, web view. If both of the last two are
      // absent, the error names progress_bar, the first one checked.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityHhwebPayBinding((LinearLayout) rootView, toolbarLayout, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after leaving the block by break, so a complete set of views never throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
