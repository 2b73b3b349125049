/*
 * Finds the four child views an AbstractRoutesView needs by resource id and stores them in its
 * fields, then clears those fields again on unbind. The lookups use Butter Knife's required-view
 * helpers, which make binding fail when an id is missing rather than leave a field null.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

/**
 * View binding class for the route list views that is backed by one of the {@link AbstractRoutesPresenter}
 * implementations.
 */
public class AbstractRoutesView_ViewBinding implements Unbinder {
  private AbstractRoutesView target;

  /**
   * Constructor for the view binding.
   */
  public AbstractRoutesView_ViewBinding(AbstractRoutesView target) {
    // With a single argument, the view itself is the root that is searched for the child ids.
    this(target, target);
  }

  /**
   * Constructor for the view binding.
   */
  public AbstractRoutesView_ViewBinding(AbstractRoutesView target, View source) {
    this.target = target;

    // The quoted field description only appears in the error raised when the view is absent or has
    // the wrong type.
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.route_list_delete_confirmation, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.route_list_recycler, "field 'mRecycler'", OsRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.routes_list_empty, "field 'mEmptyView'");
    target.mDiscoveredView = Utils.findRequiredView(source, R.id.discovered_routes_list, "field 'mDiscoveredView'");
  }

  @Override
  public void unbind() {
    AbstractRoutesView target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlertOverlayWidget = null;
    target.mRecycler = null;
    target.mEmptyView = null;
    target.mDiscoveredView = null;
  }
}
