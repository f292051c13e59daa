/*
 * Binds the activity_hhpathology_map layout: a LinearLayout root holding an included toolbar
 * layout, a platform android.webkit WebView and a progress bar. inflate inflates the layout and
 * hands its root to bind. bind finds each child by ID, wraps the included toolbar in
 * HhSystemToolbarLayoutBinding, and throws an exception naming the first missing ID before any
 * object is built.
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
 * 病理地图浏览页面绑定
 */
public final class ActivityHhpathologyMapBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final HhSystemToolbarLayoutBinding toolbarLayout;

	@NonNull
	public final WebView webView;

	@NonNull
	public final ProgressBar webviewProgressbar;

	private ActivityHhpathologyMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
			@NonNull HhSystemToolbarLayoutBinding toolbarLayout, @NonNull WebView webView,
			@NonNull ProgressBar webviewProgressbar) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.toolbarLayout = toolbarLayout;
		this.webView = webView;
		this.webviewProgressbar = webviewProgressbar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHhpathologyMapBinding bind(@NonNull View rootView) {
		int id;
		missingId:{
			// contentLayout is the root view itself, not a separate child, so contentLayout and
			// getRoot() return the same LinearLayout. This cast throws ClassCastException if the
			// root is any other type.
			LinearLayout contentLayout = (LinearLayout) rootView;

			id = R.id.toolbar_layout;
			View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
			if (toolbarLayout == null) {
				break missingId;
			}
			// The include is found by its own ID and then bound through its own binding class, so
			// that class's bind checks the toolbar's inner views, not this method.
			HhSystemToolbarLayoutBinding binding_toolbarLayout = HhSystemToolbarLayoutBinding.bind(toolbarLayout);

			id = R.id.webView;
			WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
			if (webView == null) {
				break missingId;
			}

			id = R.id.webview_progressbar;
			ProgressBar webviewProgressbar = ViewBindings.findChildViewById(rootView, R.id.webview_progressbar);
			if (webviewProgressbar == null) {
				break missingId;
			}

			return new ActivityHhpathologyMapBinding((LinearLayout) rootView, contentLayout, binding_toolbarLayout,
					webView, webviewProgressbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityHhpathologyMapBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHhpathologyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflation always passes attachToRoot false and attaches afterwards with addView, so
		// parent must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_hhpathology_map, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
