/*
 * Captures the four inputs of a geofence transition plus a selector and defers one of two m_2
 * calls until invoke runs; both calls receive the same four values in the same order.
 */
package app.delegates2;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from captured geofence transition data, the call chosen by {@code kind}. */
public final class GeofenceSupplier implements Function0 {
    public final int kind;
    public final long time;
    public final int count;
    public final String id;
    public final GeofenceTransitionType transitionType;

    public GeofenceSupplier(long time, int count, String str, GeofenceTransitionType geofenceTransitionType, int i) {
        this.kind = i;
        this.time = time;
        this.count = count;
        this.id = str;
        this.transitionType = geofenceTransitionType;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 picks m_2.a; every other value, such as 1 or -3, goes to m_2.b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.a(this.time, this.count, this.id, this.transitionType);
            default:
                return com.braze.managers.m_2.b(this.time, this.count, this.id, this.transitionType);
        }
    }
}
