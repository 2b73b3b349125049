/*
 * Binds the map_providers_dialog layout, giving typed fields for a close image, a providers
 * LinearLayout and a title under a RelativeLayout root. Both inflate methods create the tree and
 * delegate to bind. bind searches for the three children in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class MapProvidersDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout providers;

  @NonNull
  public final TextView title;

  private MapProvidersDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout providers, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.providers = providers;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapProvidersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapProvidersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; parent only informs its layout parameters. When
    // attachToParent is true, the next step adds the view to parent, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.map_providers_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapProvidersDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search so that a break reports the right view. If closeButton exists
      // but providers does not, the exception names providers, and title is never looked up.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.providers;
      LinearLayout providers = ViewBindings.findChildViewById(rootView, id);
      if (providers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other root type throws ClassCastException
      // instead of producing a binding.
      return new MapProvidersDialogBinding((RelativeLayout) rootView, closeButton, providers,
          title);
    }
    // Only a break reaches this line. getResourceName expands id into package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
