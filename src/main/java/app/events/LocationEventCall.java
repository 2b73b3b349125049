/*
 * Defers one of three Braze calls on two doubles until invoked. target is a String for which 0 or
 * 1 and a Braze instance for the third constructor's which of 2.
 */
package app.events;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class LocationEventCall implements Function0 {
    public final int which;
    public final Object target;
    public final double latitude;
    public final double longitude;

    /**
     * The doubles come first and the target string last, while which sits in the middle.
     */
    public LocationEventCall(double d, double d2, int i, String str) {
        this.which = i;
        this.target = str;
        this.latitude = d;
        this.longitude = d2;
    }

    /**
     * Fixes which at 2, so invoke takes the default branch and passes this Braze instance last to
     * Braze.w1.
     */
    public LocationEventCall(double d, double d2, Braze braze) {
        this.which = 2;
        this.latitude = d;
        this.longitude = d2;
        this.target = braze;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        double d = this.latitude;
        Object obj = this.target;
        switch (i) {
            case 0:
                // latitude is read into a local before the switch, while longitude is read from
                // the field in each branch.
                return com.braze.models.outgoing.event.a.b((String) obj, d, this.longitude);
            case 1:
                return BrazeUser.O((String) obj, d, this.longitude);
            default:
                return Braze.w1(d, this.longitude, (Braze) obj);
        }
    }
}
