/*
 * Binds the fragment's recycler field to the view with id route_list_recycler, failing at once if
 * it is missing or not an OsRecyclerView. unbind() nulls the field and throws on a second call.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

/**
 * ButterKnife generated code
 */
public class RouteDiscoveryListFragment_ViewBinding implements Unbinder {
  private RouteDiscoveryListFragment target;

  public RouteDiscoveryListFragment_ViewBinding(RouteDiscoveryListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.route_list_recycler, "field 'mRecycler'", OsRecyclerView.class);
  }

  @Override
  public void unbind() {
    RouteDiscoveryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() hit the check above and throw.
    this.target = null;

    target.mRecycler = null;
  }
}
