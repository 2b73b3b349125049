/*
 * Binds the toggle_item layout: a ConstraintLayout root with an icon and a title. The inflate
 * overloads create the layout and give its root to bind, which finds both children and throws
 * NullPointerException naming the first id it cannot resolve.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ToggleItemBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  /**
   * Found under R.id.mapActionItemIcon; bind fails if the view with that id is not an
   * AppCompatImageView.
   */
  @NonNull

  public final AppCompatImageView mapActionItemIcon;

  @NonNull

  public final TextView mapActionItemTitle;

  private ToggleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mapActionItemIcon, @NonNull TextView mapActionItemTitle) {
    this.rootView = rootView;
    this.mapActionItemIcon = mapActionItemIcon;
    this.mapActionItemTitle = mapActionItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own root is returned and bound; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is checked before the title; if both are missing, the message names
    // mapActionItemIcon.
    missingId: {
      id = R.id.mapActionItemIcon;
      AppCompatImageView mapActionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapActionItemIcon == null) {
        break missingId;
      }

      id = R.id.mapActionItemTitle;
      TextView mapActionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapActionItemTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, and throws
      // ClassCastException for any other root type.
      return new ToggleItemBinding((ConstraintLayout) rootView, mapActionItemIcon,
          mapActionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
