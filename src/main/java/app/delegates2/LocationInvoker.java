/*
 * Captures an IBrazeLocation and, on invoke, forwards it to one of three calls:
 * BrazeGeofenceManager.J for variant 0, managers.o.b for 1, and the outgoing event a.b for any
 * other value. It returns that call's result.
 */
package app.delegates2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored location. */
public final class LocationInvoker implements Function0 {
    public final int variant;
    public final IBrazeLocation location;

    public LocationInvoker(IBrazeLocation location, int variant) {
        this.variant = variant;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BrazeGeofenceManager.J(location);
            case 1:
                return com.braze.managers.o.b(location);
            default:
                return com.braze.models.outgoing.event.a.b(location);
        }
    }
}
