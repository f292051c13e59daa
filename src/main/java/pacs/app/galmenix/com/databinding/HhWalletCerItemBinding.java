/*
 * Holds typed references to an arrow image and a content text view of the hh_wallet_cer_item
 * layout, whose root is a RelativeLayout. The inflate overloads inflate that layout detached,
 * optionally add it to the parent, and then call bind. bind resolves arrow first and content
 * second, and throws as soon as one is missing. A returned binding therefore always has both
 * fields set.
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

import pacs.app.galmenix.com.R;

public final class HhWalletCerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  private HhWalletCerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhWalletCerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhWalletCerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand afterwards, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.hh_wallet_cer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhWalletCerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A null lookup breaks out of this block, leaving id on the view that was not found for the
    // error message below.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout.
      return new HhWalletCerItemBinding((RelativeLayout) rootView, arrow, content);
    }
    // If arrow is missing, content is never looked up, so the message always names arrow in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
