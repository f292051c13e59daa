/*
 * Binds one row of the immuno selected list: from a RelativeLayout root it finds a delete
 * ImageButton and name and price text views by id. The inflate overloads build the row and then
 * pass it to bind, which checks the ids in order and throws on the first one that is missing. The
 * returned object always has all three views, held as final fields.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pacs.app.galmenix.com.R;

/**
 * The field names differ from the layout ids they come from (del, name, price). Search by id when
 * editing the layout.
 */
public final class HhImmunoSeletedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  private HhImmunoSeletedListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton deleteButton, @NonNull TextView nameView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhImmunoSeletedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhImmunoSeletedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the row root itself. Attaching follows only on request, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.hh_immuno_seleted_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhImmunoSeletedListItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // The delete button is looked up under the id del, so renaming that id in the layout breaks
      // bind at run time.
      id = R.id.del;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout.
      return new HhImmunoSeletedListItemBinding((RelativeLayout) rootView, deleteButton, nameView,
          priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
