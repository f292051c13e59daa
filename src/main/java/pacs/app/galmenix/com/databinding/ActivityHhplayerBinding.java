/*
 * Holds typed references to the activity_hhplayer layout: a RelativeLayout root with a close
 * image, an error text and a VideoView from the com.dueeeke.videoplayer library. inflate inflates
 * the layout and passes its root to bind. bind looks up each child by ID in order and throws an
 * exception naming the first missing one, so a binding it returns holds no null view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dueeeke.videoplayer.player.VideoView;

import pacs.app.galmenix.com.R;

public final class ActivityHhplayerBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final ImageView closeView;

	@NonNull
	public final TextView errorTips;

	@NonNull
	public final VideoView playerView;

	private ActivityHhplayerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
			@NonNull ImageView closeView, @NonNull TextView errorTips, @NonNull VideoView playerView) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.closeView = closeView;
		this.errorTips = errorTips;
		this.playerView = playerView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityHhplayerBinding bind(@NonNull View rootView) {
		int id;
		missingId:{
			// contentLayout is the root view itself, so it and getRoot() are the same object, and
			// this cast requires the root to be a RelativeLayout.
			RelativeLayout contentLayout = (RelativeLayout) rootView;

			// The view is looked up by R.id.close, so renaming the closeView field does not affect
			// the lookup, but renaming the layout ID does.
			id = R.id.close;
			ImageView closeView = ViewBindings.findChildViewById(rootView, R.id.close);
			if (closeView == null) {
				break missingId;
			}

			id = R.id.error_tips;
			TextView errorTips = ViewBindings.findChildViewById(rootView, R.id.error_tips);
			if (errorTips == null) {
				break missingId;
			}

			id = R.id.player_view;
			VideoView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
			if (playerView == null) {
				break missingId;
			}

			return new ActivityHhplayerBinding((RelativeLayout) rootView, contentLayout, closeView, errorTips,
					playerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityHhplayerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityHhplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout is inflated with attachToRoot false and attached afterwards by addView, which
		// needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_hhplayer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
