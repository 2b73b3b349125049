/*
 * Wires a route list item's holder to its views: the two widget fields are looked up by id in the
 * item view, and a click on the details container calls onSummaryClicked. unbind() undoes all of
 * it exactly once. The container view is kept in a field so its listener can be removed later.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.RouteActionsWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget;

/**
 * ButterKnife generated code
 */
public class RouteDiscoveryListFragment$RouteListViewHolder_ViewBinding implements Unbinder {
  private RouteDiscoveryListFragment.RouteListViewHolder target;

  private View routesListItemDetailsContainerView;

  public RouteDiscoveryListFragment$RouteListViewHolder_ViewBinding(
      final RouteDiscoveryListFragment.RouteListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent from the item layout or the
    // view is not of the given widget type, so a layout change shows up at once instead of as a
    // null field later.
    target.mRouteDetailWidget = Utils.findRequiredViewAsType(source, R.id.routes_list_item_details, "field 'mRouteDetailWidget'", RouteDetailsWidget.class);
    target.mRouteActionsWidget = Utils.findRequiredViewAsType(source, R.id.routes_list_item_actions, "field 'mRouteActionsWidget'", RouteActionsWidget.class);
    view = Utils.findRequiredView(source, R.id.routes_list_item_details_container, "method 'onSummaryClicked'");
    // Kept only so unbind() can detach the listener it installs below.
    routesListItemDetailsContainerView = view;
    // The debouncing listener drops a click that follows another before it re-enables, so a fast
    // double tap reaches onSummaryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummaryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RouteDiscoveryListFragment.RouteListViewHolder target = this.target;
    // A second unbind() throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouteDetailWidget = null;
    target.mRouteActionsWidget = null;

    // Removing the listener stops the container view from keeping the anonymous listener, and
    // through it the holder, reachable after unbinding.
    routesListItemDetailsContainerView.setOnClickListener(null);
    routesListItemDetailsContainerView = null;
  }
}
