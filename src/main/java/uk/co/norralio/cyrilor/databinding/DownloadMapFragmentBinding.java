/*
 * Binds a map download screen rooted in a RelativeLayout to its map container, its map action
 * controls and a cancel text in the toolbar. The inflate overloads build the root, optionally
 * attach it, and then call bind. bind resolves the three children by ID and fails with a
 * NullPointerException that names the first one absent.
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

import pl.solnobex.maps.MapContainer;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.MapActions;

public final class DownloadMapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapContainer downloadMapView;

  @NonNull
  public final MapActions mapActions;

  @NonNull
  public final TextView mapToolbarCancel;

  private DownloadMapFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MapContainer downloadMapView, @NonNull MapActions mapActions,
      @NonNull TextView mapToolbarCancel) {
    this.rootView = rootView;
    this.downloadMapView = downloadMapView;
    this.mapActions = mapActions;
    this.mapToolbarCancel = mapToolbarCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root whose layout attributes had no container to resolve against, for
    // callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; inflation never attaches, so attaching happens at
    // most once, through the addView below.
    View root = inflater.inflate(R.layout.download_map_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is downloadMapView, mapActions, mapToolbarCancel; id is updated before each
    // lookup, so the error names the earliest absent view in that order.
    missingId: {
      id = R.id.downloadMapView;
      MapContainer downloadMapView = ViewBindings.findChildViewById(rootView, id);
      if (downloadMapView == null) {
        break missingId;
      }

      id = R.id.mapActions;
      MapActions mapActions = ViewBindings.findChildViewById(rootView, id);
      if (mapActions == null) {
        break missingId;
      }

      id = R.id.mapToolbarCancel;
      TextView mapToolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbarCancel == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all three children are found, and it throws
      // ClassCastException for any other root type.
      return new DownloadMapFragmentBinding((RelativeLayout) rootView, downloadMapView, mapActions,
          mapToolbarCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
