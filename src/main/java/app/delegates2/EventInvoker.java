/*
 * Defers one call that takes the stored event of type o. Variant 0 calls b0_2.a, and every other
 * value calls a in the requests framework g class.
 */
package app.delegates2;

import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored event. */
public final class EventInvoker implements Function0 {
    public final int variant;
    public final com.braze.events.internal.o event;

    public EventInvoker(com.braze.events.internal.o event, int variant) {
        this.variant = variant;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return b0_2.a(event);
            default:
                return com.braze.requests.framework.g.a(event);
        }
    }
}
