/*
 * Subscribes a b0_2 manager to Braze events. Each trigger casts the incoming object to the event
 * type fixed by variant and passes it, with the stored manager, to the matching b0_2.a overload.
 * Type h is the fallback for variant 3 and for any other value.
 */
package app.delegates2;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0;
import com.braze.managers.b0_2;

/** Forwards an internal Braze event to the manager; {@code variant} picks the event type. */
public final class ManagerEventForwarder implements IEventSubscriber {
    public final int variant;
    public final b0_2 manager;

    public ManagerEventForwarder(b0_2 manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        // If the delivered event is not the expected type, the cast throws ClassCastException.
        // Case 1 casts to the events package's b0_2, not to the manager class of the same name.
        switch (variant) {
            case 0:
                b0_2.a(manager, (a0) event);
                return;
            case 1:
                b0_2.a(manager, (com.braze.events.internal.b0_2) event);
                return;
            case 2:
                b0_2.a(manager, (com.braze.events.internal.o) event);
                return;
            default:
                b0_2.a(manager, (com.braze.events.internal.h) event);
                return;
        }
    }
}
