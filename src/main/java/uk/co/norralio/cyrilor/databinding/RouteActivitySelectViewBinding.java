/*
 * Gives typed references to the route activity selection screen: an ActivitySelectorWidget and a
 * toolbar under a RelativeLayout root. Both inflate overloads create the layout and hand its root
 * to bind, which finds each child by ID and throws if either is absent.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.activity.screen.widget.ActivitySelectorWidget;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * A {@link ViewBinding} for {@link R.layout#route_activity_select_view}.
 */
public final class RouteActivitySelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivitySelectorWidget activitySelector;

  @NonNull
  public final OsToolbar routeActivityToolbar;

  private RouteActivitySelectViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivitySelectorWidget activitySelector,
      @NonNull OsToolbar routeActivityToolbar) {
    this.rootView = rootView;
    this.activitySelector = activitySelector;
    this.routeActivityToolbar = routeActivityToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteActivitySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a hierarchy with no parent, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteActivitySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can lend layout params without attaching; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.route_activity_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteActivitySelectViewBinding bind(@NonNull View rootView) {
    int id;
    // The activity selector is checked first and the toolbar second; if both are missing, only the
    // selector's ID is reported.
    missingId: {
      id = R.id.activitySelector;
      ActivitySelectorWidget activitySelector = ViewBindings.findChildViewById(rootView, id);
      if (activitySelector == null) {
        break missingId;
      }

      id = R.id.routeActivityToolbar;
      OsToolbar routeActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routeActivityToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new RouteActivitySelectViewBinding((RelativeLayout) rootView, activitySelector, routeActivityToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
