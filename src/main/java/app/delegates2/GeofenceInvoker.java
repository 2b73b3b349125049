/*
 * Holds one BrazeGeofence and a selector. On invoke it passes the geofence to
 * BrazeGeofenceManager.o when variant is 0, or to storage a1_2.a for any other value, and returns
 * that call's result.
 */
package app.delegates2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;
import com.braze.storage.a1_2;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored geofence. */
public final class GeofenceInvoker implements Function0 {
    public final int variant;
    public final BrazeGeofence geofence;

    public GeofenceInvoker(BrazeGeofence geofence, int variant) {
        this.variant = variant;
        this.geofence = geofence;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BrazeGeofenceManager.o(geofence);
            default:
                return a1_2.a(geofence);
        }
    }
}
