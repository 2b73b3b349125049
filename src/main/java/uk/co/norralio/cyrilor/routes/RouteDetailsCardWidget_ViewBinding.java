/*
 * Connects a RouteDetailsCardWidget to the views of its layout and routes their taps back to it.
 * The constructor looks up each required view by id, casts it, stores it in the widget's
 * package-visible fields and attaches debounced click listeners that call the widget's download,
 * follow and close handlers. Views that carry a listener are also kept in this object's own fields
 * so unbind can detach them; unbind then nulls every field and may run only once.
 */
package uk.co.norralio.cyrilor.routes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapButton;
import uk.co.norralio.cyrilor.routes.rating.RouteRatingWidget;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;
import uk.co.norralio.cyrilor.widgets.ValueView;

public class RouteDetailsCardWidget_ViewBinding implements Unbinder {
  private RouteDetailsCardWidget target;

  private View view7f0a028e;

  private View view7f0a02df;

  private View view7f0a03b3;

  public RouteDetailsCardWidget_ViewBinding(RouteDetailsCardWidget target) {
    this(target, target);
  }

  public RouteDetailsCardWidget_ViewBinding(final RouteDetailsCardWidget target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so layout and field types must agree.
    target.mActivityType = Utils.findRequiredViewAsType(source, R.id.routes_list_item_activity_type, "field 'mActivityType'", ActivityTypeWidget.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.routes_list_item_distance, "field 'mDistance'", ValueView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.routes_list_item_time, "field 'mTime'", ValueView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.routes_list_item_name, "field 'mName'", TextView.class);
    // The download button is both a field and a click target, so it is fetched as a plain View,
    // kept for unbind, then cast.
    view = Utils.findRequiredView(source, R.id.route_map_download, "field 'mDownload' and method 'onDownloadClicked'");
    target.mDownload = Utils.castView(view, R.id.route_map_download, "field 'mDownload'", RouteOfflineMapButton.class);
    view7f0a028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
    target.mRouteRatingWidget = Utils.findRequiredViewAsType(source, R.id.rrw_route_stars_rating, "field 'mRouteRatingWidget'", RouteRatingWidget.class);
    // Follow and close have only handlers and no widget field; the reference kept here is the only
    // way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.routes_list_item_follow, "method 'onFollowRouteClicked'");
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    view7f0a03b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RouteDetailsCardWidget target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityType = null;
    target.mDistance = null;
    target.mTime = null;
    target.mName = null;
    target.mDownload = null;
    target.mRouteRatingWidget = null;

    // Removing the listeners means the views no longer call into the old widget.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
  }
}
