package uk.co.norralio.cyrilor.routes.service;

import android.net.Uri;

import uk.co.norralio.cyrilor.routes.RouteInfo;
import uk.co.norralio.routesync.model.GPXModel;

/**
 * Interface defining behaviour for converting the old route
 * format to the GPX format
 */
public interface RouteUpgradeService {

    /**
     * Converts the old route to a GPXModel
     * @param uri - Route to process
     * @return - GPXModel
     */
    GPXModel convertRouteToGPX(Uri uri);

    /**
     * Converts the incoming GPXModel to the OS App internal route object
     * @param model - The model to process
     * @return - A RouteInfo object created from the incoming GPXModel
     */
    RouteInfo convertGPXToRoute(GPXModel model);
}
