package uk.co.norralio.cyrilor.routes.service;

import android.net.Uri;

import com.esri.core.geometry.Point;

import java.util.List;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.Route;
import uk.co.norralio.cyrilor.routes.RouteInfo;

/**
 * Routes and their recorded sessions are both addressed by Uri, and a session Uri from getSessions
 * can be passed to the per-session getters. Only getAllRoutes returns an Observable; every other
 * method returns its result directly to the caller.
 */
public interface LegacyRouteService {
    /**
     * Returns all route sessions owned by the given parent route.
     *
     * @param parentRouteId route ID of the parent route
     * @return list of route sessions' ids
     */
    List<Uri> getSessions(Uri parentRouteId);

    /**
     * Returns the description of a route.
     *
     * @param routeId route ID of the session
     * @return the description
     */
    String getRouteDescription(Uri routeId);

    /**
     * Gets the route creation time.
     *
     * @param routeId route ID of the route session
     * @return creation time
     */
    long getCreationTime(Uri routeId);

    /**
     * Returns the total distance of a route as text.
     *
     * @param routeId route ID of the session
     * @return the total distance of the route
     */
    String getDistance(Uri routeId);

    /**
     * Returns the total distance of a route as a number.
     *
     * @param routeId route ID of the session
     * @return the total distance of the route
     */
    double getDistanceAsDouble(Uri routeId);

    /**
     * Returns all points of a route.
     *
     * @param routeId route ID of the route
     * @return list of points
     */
    List<Point> getPointsForRoute(Uri routeId);

    /**
     * Returns all points of a route session.
     *
     * @param routeId route ID of the session
     * @return list of points
     */
    List<Point> getPointsForSession(Uri routeId);

    /**
     * Returns all routes saved in DB.
     *
     * @return list of saved routes
     */
    Observable<List<Route>> getAllRoutes();

    /**
     * Returns the route info of a route session.
     *
     * @param routeId route ID of the session
     * @return route info of the route
     */
    RouteInfo getRouteInfo(Uri routeId);
}
