/*
 * Binds a popup item layout whose LinearLayout root holds an action TextView, a description
 * TextView and an ImageView. Inflate builds the view tree and passes it to bind. Bind finds each
 * child by id in the order action, description, image, and builds the binding only when all three
 * are present.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ItemPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView action;

  public final TextView description;

  public final ImageView image;

  private ItemPopupBinding(LinearLayout rootView, TextView action, TextView description,
      ImageView image) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.image = image;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopupBinding bind(View rootView) {
    int id;
    // On a failed lookup the block is left with id holding that child's id; for example, if
    // description is absent, id is R.id.description. The message below names that resource, and
    // later children are not checked.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPopupBinding((LinearLayout) rootView, action, description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
