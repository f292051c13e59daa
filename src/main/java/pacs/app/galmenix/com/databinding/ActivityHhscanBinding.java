/*
 * Binds the scan screen's layout: bind looks up the notify view, toolbar and zxing container under
 * the root and fails on the first missing id, while the inflate overloads inflate activity_hhscan
 * and then bind it. The root is cast to LinearLayout and exposed through getRoot.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

/**
 * Binding of the scan screen
 */
public final class ActivityHhscanBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final HHNotifyView notifyView;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final FrameLayout zxingContainer;

	private ActivityHhscanBinding(@NonNull LinearLayout rootView, @NonNull HHNotifyView notifyView,
			@NonNull Toolbar toolbar, @NonNull FrameLayout zxingContainer) {
		this.rootView = rootView;
		this.notifyView = notifyView;
		this.toolbar = toolbar;
		this.zxingContainer = zxingContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHhscanBinding bind(@NonNull View rootView) {
		int id;
		// Each step sets id before its lookup, so a break leaves id at the view that failed; if
		// both toolbar and container are missing, the message names the toolbar.
		missingId:{
			id = R.id.notify_view;
			HHNotifyView notifyView = ViewBindings.findChildViewById(rootView, R.id.notify_view);
			if (notifyView == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.zxing_container;
			FrameLayout zxingContainer = ViewBindings.findChildViewById(rootView, R.id.zxing_container);
			if (zxingContainer == null) {
				break missingId;
			}

			// Reached only when all three views were found.
			return new ActivityHhscanBinding((LinearLayout) rootView, notifyView, toolbar, zxingContainer);
		}
		// getResourceName turns the numeric id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityHhscanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHhscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Giving the parent with attach false lets the inflater build layout params for it without
		// adding the root; the root is added only when asked, and with attachToParent true a null
		// parent throws.
		View root = inflater.inflate(R.layout.activity_hhscan, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
