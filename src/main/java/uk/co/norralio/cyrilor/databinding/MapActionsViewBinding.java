/*
 * Binds the map action controls: a bearing button, seven MapActionButtons, two plain Buttons, and
 * an attribution button, container and logo. Unlike a self-contained layout binding, inflate
 * places the layout's children directly into the caller's parent. It then binds that parent, so
 * the parent itself becomes the binding's root. bind checks all thirteen IDs in a fixed order and
 * returns only when every one is present. Otherwise it throws a NullPointerException that names
 * the first missing resource. Because the root is a plain View, bind accepts any container that
 * holds these IDs, without a cast.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.app.MapActionButton;

public final class MapActionsViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, so getRoot may
   * also return views that this layout never created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton bearingButton;

  @NonNull
  public final MapActionButton mapActionAr;

  @NonNull
  public final MapActionButton mapActionDiscovery;

  @NonNull
  public final Button mapActionDownload;

  @NonNull
  public final MapActionButton mapActionHomeLocation;

  @NonNull
  public final MapActionButton mapActionLayers;

  @NonNull
  public final MapActionButton mapActionMylocation;

  @NonNull
  public final MapActionButton mapActionNonVehicleRouting;

  @NonNull
  public final MapActionButton mapActionRouteStyle;

  @NonNull
  public final Button mapActionZoomIn;

  @NonNull
  public final AppCompatImageButton mapAttrsButton;

  @NonNull
  public final LinearLayout mapAttrsContainer;

  @NonNull
  public final ImageView mapAttrsLogo;

  private MapActionsViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton bearingButton, @NonNull MapActionButton mapActionAr,
      @NonNull MapActionButton mapActionDiscovery, @NonNull Button mapActionDownload,
      @NonNull MapActionButton mapActionHomeLocation, @NonNull MapActionButton mapActionLayers,
      @NonNull MapActionButton mapActionMylocation,
      @NonNull MapActionButton mapActionNonVehicleRouting,
      @NonNull MapActionButton mapActionRouteStyle, @NonNull Button mapActionZoomIn,
      @NonNull AppCompatImageButton mapAttrsButton, @NonNull LinearLayout mapAttrsContainer,
      @NonNull ImageView mapAttrsLogo) {
    this.rootView = rootView;
    this.bearingButton = bearingButton;
    this.mapActionAr = mapActionAr;
    this.mapActionDiscovery = mapActionDiscovery;
    this.mapActionDownload = mapActionDownload;
    this.mapActionHomeLocation = mapActionHomeLocation;
    this.mapActionLayers = mapActionLayers;
    this.mapActionMylocation = mapActionMylocation;
    this.mapActionNonVehicleRouting = mapActionNonVehicleRouting;
    this.mapActionRouteStyle = mapActionRouteStyle;
    this.mapActionZoomIn = mapActionZoomIn;
    this.mapAttrsButton = mapAttrsButton;
    this.mapAttrsContainer = mapAttrsContainer;
    this.mapAttrsLogo = mapAttrsLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent, because the layout's views have to be placed into an
   * existing container.
   */
  @NonNull
  public static MapActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects a null parent up front with a NullPointerException whose message is "parent".
    // Otherwise the failure would come from the two-argument inflate, which attaches to the root
    // it is given.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored. With a non-null root, this inflate call adds the layout to
    // parent, so the IDs are then found under parent.
    inflater.inflate(R.layout.map_actions_view, parent);
    // Binding parent rather than the inflated view means the lookups search the whole parent. A
    // matching ID already inside parent could therefore be found instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static MapActionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is recorded before its search so that a break reports it. With bearingButton
      // present but map_action_ar absent, for instance, the label exits after the second step and
      // the message names map_action_ar.
      id = R.id.bearingButton;
      AppCompatImageButton bearingButton = ViewBindings.findChildViewById(rootView, id);
      if (bearingButton == null) {
        break missingId;
      }

      id = R.id.map_action_ar;
      MapActionButton mapActionAr = ViewBindings.findChildViewById(rootView, id);
      if (mapActionAr == null) {
        break missingId;
      }

      id = R.id.map_action_discovery;
      MapActionButton mapActionDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (mapActionDiscovery == null) {
        break missingId;
      }

      id = R.id.map_action_download;
      // map_action_download and map_action_zoom_in are typed as plain Button, not MapActionButton.
      // A layout that declares them as some other widget type would fail at this assignment rather
      // than at the null check.
      Button mapActionDownload = ViewBindings.findChildViewById(rootView, id);
      if (mapActionDownload == null) {
        break missingId;
      }

      id = R.id.map_action_home_location;
      MapActionButton mapActionHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapActionHomeLocation == null) {
        break missingId;
      }

      id = R.id.map_action_layers;
      MapActionButton mapActionLayers = ViewBindings.findChildViewById(rootView, id);
      if (mapActionLayers == null) {
        break missingId;
      }

      id = R.id.map_action_mylocation;
      MapActionButton mapActionMylocation = ViewBindings.findChildViewById(rootView, id);
      if (mapActionMylocation == null) {
        break missingId;
      }

      id = R.id.map_action_non_vehicle_routing;
      MapActionButton mapActionNonVehicleRouting = ViewBindings.findChildViewById(rootView, id);
      if (mapActionNonVehicleRouting == null) {
        break missingId;
      }

      id = R.id.map_action_route_style;
      MapActionButton mapActionRouteStyle = ViewBindings.findChildViewById(rootView, id);
      if (mapActionRouteStyle == null) {
        break missingId;
      }

      id = R.id.map_action_zoom_in;
      Button mapActionZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (mapActionZoomIn == null) {
        break missingId;
      }

      id = R.id.mapAttrsButton;
      AppCompatImageButton mapAttrsButton = ViewBindings.findChildViewById(rootView, id);
      if (mapAttrsButton == null) {
        break missingId;
      }

      id = R.id.mapAttrsContainer;
      LinearLayout mapAttrsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapAttrsContainer == null) {
        break missingId;
      }

      id = R.id.mapAttrsLogo;
      ImageView mapAttrsLogo = ViewBindings.findChildViewById(rootView, id);
      if (mapAttrsLogo == null) {
        break missingId;
      }

      // No cast is needed because the root field is a View. A mismatch in the root's type
      // therefore cannot fail here; only a missing child stops construction.
      return new MapActionsViewBinding(rootView, bearingButton, mapActionAr, mapActionDiscovery,
          mapActionDownload, mapActionHomeLocation, mapActionLayers, mapActionMylocation,
          mapActionNonVehicleRouting, mapActionRouteStyle, mapActionZoomIn, mapAttrsButton,
          mapAttrsContainer, mapAttrsLogo);
    }
    // This runs only after a break. getResourceName converts the numeric ID into
    // package:type/entry text, so the message names the first absent view, for example one ending
    // in id/map_action_ar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
