/*
 * Wraps one read of a push payload Bundle as a no-argument Kotlin function, so the value is
 * fetched only when invoke is called. The variant picks one of eight
 * BrazeNotificationPayload.Companion functions, and each gets the same bundle and key.
 */
package app.push.braze;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class BrazePayloadGetter implements Function0 {
    // Selects which payload value is read.
    public final int variant;
    public final String key;
    public final Bundle bundle;

    public BrazePayloadGetter(int variant, Bundle bundle, String key) {
        this.variant = variant;
        this.key = key;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 6 map to g, j, c, d, f, i and a in that order; any other value, negative
        // ones included, falls to b.
        switch (this.variant) {
            case 0:
                return BrazeNotificationPayload.Companion.g(this.bundle, this.key);
            case 1:
                return BrazeNotificationPayload.Companion.j(this.bundle, this.key);
            case 2:
                return BrazeNotificationPayload.Companion.c(this.bundle, this.key);
            case 3:
                return BrazeNotificationPayload.Companion.d(this.bundle, this.key);
            case 4:
                return BrazeNotificationPayload.Companion.f(this.bundle, this.key);
            case 5:
                return BrazeNotificationPayload.Companion.i(this.bundle, this.key);
            case 6:
                return BrazeNotificationPayload.Companion.a(this.bundle, this.key);
            default:
                return BrazeNotificationPayload.Companion.b(this.bundle, this.key);
        }
    }
}
