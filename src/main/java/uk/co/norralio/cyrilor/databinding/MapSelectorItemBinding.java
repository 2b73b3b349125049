/*
 * Binds the map selector item layout, an image, an included lock frame and a text label under a
 * FrameLayout root. Both inflate overloads end in bind, which looks up each child by id and builds
 * the binding only when all three are found. The constructor is private, so bind is the only way
 * to get an instance and every field points into the same root.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.databinding.IncludeBlockedFrameBinding;

public final class MapSelectorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeBlockedFrameBinding includeLock;

  @NonNull
  public final TextView text;

  private MapSelectorItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull IncludeBlockedFrameBinding includeLock, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.includeLock = includeLock;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done by hand below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_lock;
      View includeLock = ViewBindings.findChildViewById(rootView, id);
      if (includeLock == null) {
        break missingId;
      }
      // The nested binding is built before text is checked, so IncludeBlockedFrameBinding.bind has
      // already run even when text turns out to be missing, and any exception it throws leaves
      // this method first.
      IncludeBlockedFrameBinding binding_includeLock = IncludeBlockedFrameBinding.bind(includeLock);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MapSelectorItemBinding((FrameLayout) rootView, image, binding_includeLock, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
