/*
 * Gives a no-argument function form to each of thirty static calls, chosen by the stored selector,
 * so one class can stand in for many small deferred calls. The selector is the only state, and
 * every invoke repeats the chosen call and returns its result. Most cases call
 * BrazeGeofenceManager directly. Cases 24 to 26 go through its Companion type, 27 and 28 call
 * managers.a and managers.b, and the default calls b0_2.d.
 */
package app.delegates2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

/** Calls the argument-less geofence function picked by {@code variant}. */
public final class GeofenceManagerInvoker implements Function0 {
    /**
     * Cases run from 0 to 28. The value 29, and any value outside that range including negatives,
     * reaches b0_2.d.
     */
    public final int variant;

    public GeofenceManagerInvoker(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The case numbers do not follow the order of the method names. Callers depend on
                // these exact numbers, so a new call must go at the end rather than be inserted;
                // otherwise existing selectors would point at a different method.
                return BrazeGeofenceManager.v();
            case 1:
                return BrazeGeofenceManager.H();
            case 2:
                return BrazeGeofenceManager.g();
            case 3:
                return BrazeGeofenceManager.j();
            case 4:
                return BrazeGeofenceManager.i();
            case 5:
                return BrazeGeofenceManager.B();
            case 6:
                return BrazeGeofenceManager.a();
            case 7:
                return BrazeGeofenceManager.l();
            case 8:
                return BrazeGeofenceManager.f();
            case 9:
                return BrazeGeofenceManager.y();
            case 10:
                return BrazeGeofenceManager.r();
            case 11:
                return BrazeGeofenceManager.G();
            case 12:
                return BrazeGeofenceManager.m();
            case 13:
                return BrazeGeofenceManager.n();
            case 14:
                return BrazeGeofenceManager.q();
            case 15:
                return BrazeGeofenceManager.E();
            case 16:
                return BrazeGeofenceManager.D();
            case 17:
                return BrazeGeofenceManager.t();
            case 18:
                return BrazeGeofenceManager.p();
            case 19:
                return BrazeGeofenceManager.A();
            case 20:
                return BrazeGeofenceManager.w();
            case 21:
                return BrazeGeofenceManager.k();
            case 22:
                return BrazeGeofenceManager.F();
            case 23:
                return BrazeGeofenceManager.C();
            case 24:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 25:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 26:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 27:
                return com.braze.managers.a.b();
            case 28:
                return com.braze.managers.b.b();
            default:
                return b0_2.d();
        }
    }
}
