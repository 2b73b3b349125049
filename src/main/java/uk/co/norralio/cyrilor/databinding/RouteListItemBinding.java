/*
 * Wraps a layout whose root is itself a RouteWidget, so binding needs no child lookups. Both
 * inflate overloads create the layout and pass its root to bind, which casts it and exposes it
 * both as the root and as the route field.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteWidget;

/**
 * A {@link ViewBinding} for {@link R.layout#route_list_item}.
 */
public final class RouteListItemBinding implements ViewBinding {
  @NonNull
  private final RouteWidget rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RouteWidget route;

  private RouteListItemBinding(@NonNull RouteWidget rootView, @NonNull RouteWidget route) {
    this.rootView = rootView;
    this.route = route;
  }

  @Override
  @NonNull
  public RouteWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteListItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a message naming rootView before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RouteWidget; the same cast
    // is repeated for the root argument below.
    RouteWidget route = (RouteWidget) rootView;

    return new RouteListItemBinding((RouteWidget) rootView, route);
  }
}
