/*
 * Binds the map_attributes_layout view, whose LinearLayout root is exposed both through getRoot
 * and as mapAttrsContainer, along with an image button and a logo. Both inflate methods produce a
 * tree and pass its root to bind. bind finds the two children by ID and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class MapAttributesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton mapAttrsButton;

  @NonNull
  public final LinearLayout mapAttrsContainer;

  @NonNull
  public final ImageView mapAttrsLogo;

  private MapAttributesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton mapAttrsButton, @NonNull LinearLayout mapAttrsContainer,
      @NonNull ImageView mapAttrsLogo) {
    this.rootView = rootView;
    this.mapAttrsButton = mapAttrsButton;
    this.mapAttrsContainer = mapAttrsContainer;
    this.mapAttrsLogo = mapAttrsLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAttributesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added separately afterwards. parent therefore
    // supplies layout parameters when present, but it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.map_attributes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAttributesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mapAttrsButton;
      AppCompatImageButton mapAttrsButton = ViewBindings.findChildViewById(rootView, id);
      if (mapAttrsButton == null) {
        break missingId;
      }

      // The container is the root itself, not a child. findChildViewById searches beneath the
      // root, so the root is taken by cast instead, and mapAttrsContainer and getRoot() refer to
      // the same object.
      LinearLayout mapAttrsContainer = (LinearLayout) rootView;

      id = R.id.mapAttrsLogo;
      ImageView mapAttrsLogo = ViewBindings.findChildViewById(rootView, id);
      if (mapAttrsLogo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here as well as above. A root of any other type throws
      // ClassCastException, and does so after mapAttrsButton has already been found.
      return new MapAttributesLayoutBinding((LinearLayout) rootView, mapAttrsButton,
          mapAttrsContainer, mapAttrsLogo);
    }
    // Only a break reaches this line, with id set to mapAttrsButton or mapAttrsLogo, whichever was
    // missing first. getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
