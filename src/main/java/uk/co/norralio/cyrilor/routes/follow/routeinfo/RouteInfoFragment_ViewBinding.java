/*
 * Links each view field of RouteInfoFragment to the view with the matching id in the inflated
 * layout, and clears those fields on unbind. The constructor does every lookup at once, so each
 * listed id must exist in the layout with the expected view type. unbind may run once per binding.
 * After it, the fragment's view fields stay null until a new binding is made.
 */
package uk.co.norralio.cyrilor.routes.follow.routeinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartWidget;
import uk.co.norralio.cyrilor.widgets.OsToolbar;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;

public class RouteInfoFragment_ViewBinding implements Unbinder {
  private RouteInfoFragment target;

  public RouteInfoFragment_ViewBinding(RouteInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is put into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OsToolbar.class);
    target.mTvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'mTvRouteName'", TextView.class);
    target.mTvFollowPassedTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_passed_time, "field 'mTvFollowPassedTime'", TextView.class);
    target.mTvRoutePercentDone = Utils.findRequiredViewAsType(source, R.id.tv_route_percent_done, "field 'mTvRoutePercentDone'", TextView.class);
    target.mTvTotalAscent = Utils.findRequiredViewAsType(source, R.id.tv_total_ascent, "field 'mTvTotalAscent'", TextView.class);
    target.mTvTotalAscentUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_ascent_unit, "field 'mTvTotalAscentUnit'", TextView.class);
    target.mRouteDifficultyRating = Utils.findRequiredViewAsType(source, R.id.routes_list_item_rating, "field 'mRouteDifficultyRating'", RouteDifficultyRating.class);
    target.mElevationMPLineChartWidget = Utils.findRequiredViewAsType(source, R.id.elevation_mplinechart_widget, "field 'mElevationMPLineChartWidget'", ElevationMPLineChartWidget.class);
  }

  @Override
  public void unbind() {
    RouteInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so a double unbind is reported rather
    // than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvRouteName = null;
    target.mTvFollowPassedTime = null;
    target.mTvRoutePercentDone = null;
    target.mTvTotalAscent = null;
    target.mTvTotalAscentUnit = null;
    target.mRouteDifficultyRating = null;
    target.mElevationMPLineChartWidget = null;
  }
}
