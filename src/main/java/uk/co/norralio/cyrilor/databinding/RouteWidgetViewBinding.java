/*
 * Binds the route card: a MaterialCardView background plus route actions and route details
 * widgets. Unlike the other bindings, inflate takes a required parent, inflates
 * R.layout.route_widget_view straight into it and then binds the parent itself. As a result,
 * getRoot returns that parent rather than a newly inflated view. bind throws NullPointerException
 * naming the first of its three IDs it cannot find.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteActionsWidget;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteDetailsWidget;

/**
 * ViewBinding for R.layout.route_widget_view
 */
@SuppressWarnings("WeakerAccess")
public final class RouteWidgetViewBinding implements ViewBinding {
  /**
   * A plain View, because bind keeps whatever view it is given as the root without casting it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView background;

  @NonNull
  public final RouteActionsWidget routeActions;

  @NonNull
  public final RouteDetailsWidget routeDetails;

  private RouteWidgetViewBinding(@NonNull View rootView, @NonNull MaterialCardView background,
      @NonNull RouteActionsWidget routeActions, @NonNull RouteDetailsWidget routeDetails) {
    this.rootView = rootView;
    this.background = background;
    this.routeActions = routeActions;
    this.routeDetails = routeDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so that a null parent fails with a message naming the argument before the
    // inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; bind then searches parent
    // for the three views and keeps parent as the root.
    inflater.inflate(R.layout.route_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RouteWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order background, route_actions, route_details, so the first missing view
      // in that order is the one reported.
      id = R.id.background;
      MaterialCardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.route_actions;
      RouteActionsWidget routeActions = ViewBindings.findChildViewById(rootView, id);
      if (routeActions == null) {
        break missingId;
      }

      id = R.id.route_details;
      RouteDetailsWidget routeDetails = ViewBindings.findChildViewById(rootView, id);
      if (routeDetails == null) {
        break missingId;
      }

      return new RouteWidgetViewBinding(rootView, background, routeActions, routeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
