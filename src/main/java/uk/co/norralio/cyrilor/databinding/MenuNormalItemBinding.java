/*
 * Binds the normal menu item layout, a RelativeLayout root that doubles as the item and holds a
 * label and a badge text. Both inflate overloads hand the inflated root to bind, which uses the
 * root itself as baseItem and looks up the two texts in order. A binding exists only when both
 * texts were found, so callers can use every field without null checks.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class MenuNormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseItem;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView newBadge;

  private MenuNormalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseItem, @NonNull TextView itemLabel, @NonNull TextView newBadge) {
    this.rootView = rootView;
    this.baseItem = baseItem;
    this.itemLabel = itemLabel;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNormalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is reused as baseItem rather than found by id, so baseItem and getRoot() are one
      // object and this step cannot fail a lookup.
      RelativeLayout baseItem = (RelativeLayout) rootView;

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // Lookups run in order: if both item_label and new_badge are missing, the exception names
      // item_label, because the break happens before new_badge is looked up.
      id = R.id.new_badge;
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      return new MenuNormalItemBinding((RelativeLayout) rootView, baseItem, itemLabel, newBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the missing id, in the form package:id/entry, not the
    // raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
