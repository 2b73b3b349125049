/*
 * Gives typed access to the route details views: name, create date and visibility text,
 * difficulty, distance, time and offline-map status widgets, a toggle image and a ConstraintLayout
 * Group. inflate adds the layout's views directly into the parent supplied by the caller and binds
 * that parent, so the parent is the root and must already be the intended container. bind checks
 * nine IDs in declaration order, returns a binding only when every view is present, and otherwise
 * throws a NullPointerException naming the first ID not found.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteDifficultyWidget;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteDistanceWidget;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteOfflineMapWidget;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteTimeWidget;

/**
 * A {@link ViewBinding} for {@link R.layout#route_details_widget_view}.
 */
public final class RouteDetailsWidgetViewBinding implements ViewBinding {
  /**
   * This is the caller's parent or the view given to bind, kept as a plain View because no
   * layout-specific root type is created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final RouteDifficultyWidget difficulty;

  @NonNull
  public final RouteDistanceWidget distance;

  @NonNull
  public final RouteOfflineMapWidget downloadStatus;

  @NonNull
  public final TextView name;

  /**
   * A ConstraintLayout Group, which the library uses to apply visibility to the views it
   * references; it is looked up by ID like an ordinary child.
   */
  @NonNull
  public final Group routesModeInfoGroup;

  @NonNull
  public final RouteTimeWidget time;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final TextView visibility;

  private RouteDetailsWidgetViewBinding(@NonNull View rootView, @NonNull TextView createDate,
      @NonNull RouteDifficultyWidget difficulty, @NonNull RouteDistanceWidget distance,
      @NonNull RouteOfflineMapWidget downloadStatus, @NonNull TextView name,
      @NonNull Group routesModeInfoGroup, @NonNull RouteTimeWidget time,
      @NonNull ImageView toggle, @NonNull TextView visibility) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.difficulty = difficulty;
    this.distance = distance;
    this.downloadStatus = downloadStatus;
    this.name = name;
    this.routesModeInfoGroup = routesModeInfoGroup;
    this.time = time;
    this.toggle = toggle;
    this.visibility = visibility;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDetailsWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout has nowhere else to be inflated and
    // bind needs that parent as its root.
    Objects.requireNonNull(parent, "parent");
    // Passing only the parent attaches the inflated children to it; bind then searches that same
    // parent.
    inflater.inflate(R.layout.route_details_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RouteDetailsWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order createDate, difficulty, distance, downloadStatus, name,
    // routesModeInfoGroup, time, toggle, visibility. If, say, time is missing, the first five
    // views and the group are found, the break fires with id set to the time ID, and toggle and
    // visibility are never searched.
    missingId: {
      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.difficulty;
      RouteDifficultyWidget difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.distance;
      RouteDistanceWidget distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.downloadStatus;
      RouteOfflineMapWidget downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.routesModeInfoGroup;
      Group routesModeInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (routesModeInfoGroup == null) {
        break missingId;
      }

      id = R.id.time;
      RouteTimeWidget time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.visibility;
      TextView visibility = ViewBindings.findChildViewById(rootView, id);
      if (visibility == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; createDate, name and visibility are
      // all TextViews, so swapping them would still compile but would bind the wrong views.
      return new RouteDetailsWidgetViewBinding(rootView, createDate, difficulty, distance, downloadStatus, name, routesModeInfoGroup, time, toggle, visibility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
