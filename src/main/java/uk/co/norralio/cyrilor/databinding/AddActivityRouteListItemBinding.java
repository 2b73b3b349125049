/*
 * Wraps the add_activity_route_list_item layout, whose root is itself a RouteWidget with no
 * looked-up children. bind only checks the view for null and casts it, and the same object is
 * exposed both through getRoot and through the root field.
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

public final class AddActivityRouteListItemBinding implements ViewBinding {
  @NonNull
  private final RouteWidget rootView;

  @NonNull
  public final RouteWidget root;

  private AddActivityRouteListItemBinding(@NonNull RouteWidget rootView,
      @NonNull RouteWidget root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RouteWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static AddActivityRouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddActivityRouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the RouteWidget itself, because the view is inflated unattached
    // and added to parent only afterwards.
    View root = inflater.inflate(R.layout.add_activity_route_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddActivityRouteListItemBinding bind(@NonNull View rootView) {
    // No child lookup runs here to fail on a null view, so this explicit check is the only guard,
    // and it reports "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RouteWidget.
    RouteWidget root = (RouteWidget) rootView;

    return new AddActivityRouteListItemBinding((RouteWidget) rootView, root);
  }
}
