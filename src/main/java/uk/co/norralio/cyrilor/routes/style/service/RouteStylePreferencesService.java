package uk.co.norralio.cyrilor.routes.style.service;

import io.reactivex.Completable;

import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;
import uk.co.norralio.routesync.model.GPXModel;

/**
 * The user's route line style as the older styling screens keep it: colour, thickness and opacity
 * saved one by one on the device, synced as a whole, and the style a GPX route is drawn with.
 */
public interface RouteStylePreferencesService {

    String getRouteColor();

    int getRouteThickness();

    float getRouteOpacity();

    void saveRouteColor(String color);

    void saveRouteThickness(int thickness);

    void saveRouteOpacity(float opacity);

    /**
     * Sends the whole style to the user's preferences.
     */
    Completable setRouteStyle(RouteStyle routeStyle);

    /**
     * Puts colour, thickness and opacity back to their defaults.
     */
    void resetRouteStyle();

    /**
     * The style the route's own GPX file asks for, or the user's style where it asks for none.
     */
    RouteStyle getRouteStyleForGpx(GPXModel gpxModel);
}
