/*
 * Holds typed references to the views of the activity_hhmeter_browser layout: a RelativeLayout
 * root containing an app bar, a coordinator, tabs, a toolbar, a progress bar and a WebView. The
 * WebView is the com.tencent.smtt.sdk type, not android.webkit. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or they call bind on a view tree
 * that is already inflated. bind looks up every child by ID before it builds the object, so a
 * binding it returns never holds a null view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.smtt.sdk.WebView;

import pacs.app.galmenix.com.R;

public final class ActivityHhmeterBrowserBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final CoordinatorLayout mainContent;

	@NonNull
	public final TabLayout tabs;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final WebView webView;

	@NonNull
	public final ProgressBar webviewProgressbar;

	private ActivityHhmeterBrowserBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
			@NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
			@NonNull WebView webView, @NonNull ProgressBar webviewProgressbar) {
		this.rootView = rootView;
		this.appBar = appBar;
		this.mainContent = mainContent;
		this.tabs = tabs;
		this.toolbar = toolbar;
		this.webView = webView;
		this.webviewProgressbar = webviewProgressbar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHhmeterBrowserBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block lets a failed lookup jump straight to the exception below, and id
		// always holds the ID being looked up at that moment. So the message names the first
		// missing view, checked in the order appbar, main_content, tabs, toolbar, webView,
		// webview_progressbar.
		missingId:{
			id = R.id.appbar;
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appbar);
			if (appBar == null) {
				break missingId;
			}

			id = R.id.main_content;
			CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, R.id.main_content);
			if (mainContent == null) {
				break missingId;
			}

			id = R.id.tabs;
			TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
			if (tabs == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
			if (toolbar == null) {
				break missingId;
			}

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

			// bind requires a RelativeLayout root, because this cast fails with ClassCastException
			// for any other view type.
			return new ActivityHhmeterBrowserBinding((RelativeLayout) rootView, appBar, mainContent, tabs, toolbar,
					webView, webviewProgressbar);
		}
		// getResourceName turns the numeric ID into its resource name, so the exception says which
		// view the layout lacks instead of printing a raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityHhmeterBrowserBinding inflate(@NonNull LayoutInflater inflater) {
		// There is no parent here, so the root's layout_* attributes from the XML get no parent
		// LayoutParams.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHhmeterBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout is always inflated with attachToRoot false, so the parent, if given, still
		// supplies LayoutParams while attaching is done separately below. When attachToParent is
		// true, parent must be non-null or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.activity_hhmeter_browser, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
