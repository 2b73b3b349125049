/*
 * Binds the discovered_routes_list_view layout, a RelativeLayout root with one required text view,
 * and exposes that view as a typed field. inflate builds the hierarchy and hands it to bind. bind
 * resolves the single ID or throws a NullPointerException that includes its resource name.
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

public final class DiscoveredRoutesListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding tracks; any other children of the layout are reachable only
   * through getRoot.
   */
  @NonNull
  public final TextView discoveredRoutesListEmpty;

  private DiscoveredRoutesListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discoveredRoutesListEmpty) {
    this.rootView = rootView;
    this.discoveredRoutesListEmpty = discoveredRoutesListEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveredRoutesListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveredRoutesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching happens below when requested and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.discovered_routes_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveredRoutesListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With one lookup the labeled block has a single break; a null result falls through to the
    // throw with id still set.
    missingId: {
      id = R.id.discovered_routes_list_empty;
      TextView discoveredRoutesListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (discoveredRoutesListEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DiscoveredRoutesListViewBinding((RelativeLayout) rootView,
          discoveredRoutesListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
