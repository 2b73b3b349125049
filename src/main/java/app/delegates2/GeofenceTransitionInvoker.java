/*
 * Captures a geofence id and a transition type and, when invoked, passes both to one of two calls:
 * BrazeGeofenceManager.I for variant 0 and m_2.b for every other value. The result of that call
 * becomes the function's result.
 */
package app.delegates2;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored id and transition type. */
public final class GeofenceTransitionInvoker implements Function0 {
    public final int variant;
    public final String geofenceId;
    public final GeofenceTransitionType transitionType;

    /**
     * Arguments come in the order id, type, then variant.
     */
    public GeofenceTransitionInvoker(String geofenceId, GeofenceTransitionType transitionType, int variant) {
        this.variant = variant;
        this.geofenceId = geofenceId;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BrazeGeofenceManager.I(geofenceId, transitionType);
            default:
                return com.braze.managers.m_2.b(geofenceId, transitionType);
        }
    }
}
