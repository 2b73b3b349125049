/*
 * Binds the menu image item layout, a LinearLayout root that also serves as the item itself and
 * holds one image. Inflating goes through bind, which takes the root as baseItem and looks up only
 * the image by id. Instances come only from bind, so both fields are non-null and baseItem is
 * always the root.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class MenuImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseItem;

  @NonNull
  public final ImageView itemImg;

  private MenuImageItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseItem,
      @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.baseItem = baseItem;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent only when asked, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.menu_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // baseItem is the root cast directly, with no lookup, so it can never send control to the
      // missing-view path; baseItem and getRoot() return the same object.
      LinearLayout baseItem = (LinearLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      return new MenuImageItemBinding((LinearLayout) rootView, baseItem, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
