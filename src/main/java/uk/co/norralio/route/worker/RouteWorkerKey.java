/*
 * Supplies fixed key names for a route's server id and local id to code using WorkerKey, through
 * one shared instance.
 */
package uk.co.norralio.route.worker;

import uk.co.norralio.trail.core.worker.status.WorkerKey;
import uk.co.norralio.trail.core.worker.util.WorkerDataKey;

public final class RouteWorkerKey implements WorkerKey {
    public static final RouteWorkerKey instance = new RouteWorkerKey();
    /**
     * The getters return these strings unchanged, so editing one changes the key every caller
     * sees.
     */
    private static final String serverRouteIdKey = "server_route_id_key";
    private static final String routeIdKey = "route_id_key";
    /** The local route id key, as worker data keys are read. */
    public static final WorkerDataKey RouteId = new WorkerDataKey(routeIdKey);

    @Override
    public final String getServerRouteIdKey() {
        return serverRouteIdKey;
    }

    @Override
    public final String getRouteIdKey() {
        return routeIdKey;
    }
}
