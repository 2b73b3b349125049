/*
 * Callbacks the presenter uses to push a route list or a navigation key to the screen.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import java.util.List;

import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public interface RouteDiscoveryListView {
    void displayRoutes(List<RouteMetadata> routesData);

    void openRouteDetails(HomeKeys.HomeKey homeKey);
}
