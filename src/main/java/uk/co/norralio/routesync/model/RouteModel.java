package uk.co.norralio.routesync.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A GPX 'rte': the route points in order.
 */
public class RouteModel {

    private List<RoutePointModel> mRoutePoints = new ArrayList<>();

    public List<RoutePointModel> getRoutePoints() {
        return mRoutePoints;
    }

    public void setRoutePoints(List<RoutePointModel> routePoints) {
        mRoutePoints = routePoints;
    }
}
