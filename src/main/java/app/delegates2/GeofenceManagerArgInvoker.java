/*
 * Defers a call that takes the stored BrazeGeofenceManager, so the manager can be captured now and
 * used when the function runs. Four static methods are reachable: variants 0, 1 and 2 pick b, u
 * and x, and any other value picks s.
 */
package app.delegates2;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

/** Calls the geofence function picked by {@code variant} with the stored manager. */
public final class GeofenceManagerArgInvoker implements Function0 {
    public final int variant;
    public final BrazeGeofenceManager manager;

    public GeofenceManagerArgInvoker(BrazeGeofenceManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BrazeGeofenceManager.b(manager);
            case 1:
                return BrazeGeofenceManager.u(manager);
            case 2:
                return BrazeGeofenceManager.x(manager);
            default:
                return BrazeGeofenceManager.s(manager);
        }
    }
}
