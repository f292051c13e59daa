/*
 * Holds the views of the browser screen layout: a toolbar include, a WebView from the Tencent SDK
 * and a progress bar, under a LinearLayout root. Either inflate overload feeds the inflated root
 * to bind, which looks up each required child by id in a fixed order and builds the instance only
 * if every one is found. The first id not found stops the lookups and ends in a
 * NullPointerException naming that id.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;

import pacs.app.galmenix.com.R;

public final class ActivityTbsbrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final HhSystemToolbarLayoutBinding toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityTbsbrowserBinding(@NonNull LinearLayout rootLayout,
      @NonNull HhSystemToolbarLayoutBinding toolbar, @NonNull WebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTbsbrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the returned root is the layout
    // itself and bind receives it; with attachToParent true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_tbsbrowser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsbrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the variable id names the view
    // that was missing.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an include; its root view is wrapped in its own binding, which does its own
      // lookups.
      HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityTbsbrowserBinding((LinearLayout) rootView, binding_toolbarLayout, webView,
          progressBar);
    }
    // For example, if the WebView lookup fails, id still holds R.id.webview and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
