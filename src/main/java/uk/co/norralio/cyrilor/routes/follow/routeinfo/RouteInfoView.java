/*
 * Contract that RouteInfoPresenter drives and RouteInfoFragment implements: the presenter decides
 * what to show and calls these methods. The presenter calls setTotalAscent from the listener it
 * passes to showElevationMPLineChartWidget, not directly.
 */
package uk.co.norralio.cyrilor.routes.follow.routeinfo;

import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartDataListener;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.GPXModel;

public interface RouteInfoView {
    void showElevationMPLineChartWidget(GPXModel gpxModel, ElevationMPLineChartDataListener listener);
    void setTotalAscent(ElevationModel elevationModel, Unit unitPrefs);
    void setRouteRating(DifficultyRating routeDifficultyRating);
    void showRouteName(String routeName);
    void showHoursOfFollowing(double hours);
    void showPercentageDone(int percent);
}
