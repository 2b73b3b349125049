/*
 * Holds typed references to the views of the ar_viewer_view layout: a preview frame, a compass
 * widget and two action buttons under a RelativeLayout root. inflate builds the layout and passes
 * it to bind, which also wraps an existing tree. bind searches the four children by ID in order
 * and builds the binding only when none is missing.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.app.MapActionButton;
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget;

public final class ArViewerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout arPreview;

  @NonNull
  public final CompassWidget compassHorizontal;

  @NonNull
  public final MapActionButton launchHome;

  @NonNull
  public final MapActionButton launchLayers;

  private ArViewerViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout arPreview,
      @NonNull CompassWidget compassHorizontal, @NonNull MapActionButton launchHome,
      @NonNull MapActionButton launchLayers) {
    this.rootView = rootView;
    this.arPreview = arPreview;
    this.compassHorizontal = compassHorizontal;
    this.launchHome = launchHome;
    this.launchLayers = launchLayers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArViewerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields matching layout params without attaching; addView then attaches only
    // on request and fails on a null parent.
    View root = inflater.inflate(R.layout.ar_viewer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArViewerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that could not be found.
    int id;
    // id holds the ID being searched; e.g. if launch_home is absent, the preview and compass were
    // found and the exception names launch_home.
    missingId: {
      id = R.id.ar_preview;
      FrameLayout arPreview = ViewBindings.findChildViewById(rootView, id);
      if (arPreview == null) {
        break missingId;
      }

      id = R.id.compassHorizontal;
      CompassWidget compassHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (compassHorizontal == null) {
        break missingId;
      }

      id = R.id.launch_home;
      // launchHome and launchLayers share a type, so only their IDs tell them apart.
      MapActionButton launchHome = ViewBindings.findChildViewById(rootView, id);
      if (launchHome == null) {
        break missingId;
      }

      id = R.id.launch_layers;
      MapActionButton launchLayers = ViewBindings.findChildViewById(rootView, id);
      if (launchLayers == null) {
        break missingId;
      }

      return new ArViewerViewBinding((RelativeLayout) rootView, arPreview, compassHorizontal,
          launchHome, launchLayers);
    }
    // Turns the failing ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
