/*
 * Adapts a q_2 instance to Braze's IEventSubscriber callback. Each trigger casts the incoming
 * event to the type chosen by variant and passes it, with the stored instance, to the matching
 * overload of q_2.a.
 */
package app.delegates2;

import com.braze.events.IEventSubscriber;

/** Forwards an internal Braze event to the manager; {@code variant} picks the event type. */
public final class EventForwarder implements IEventSubscriber {
    public final int variant;
    public final com.braze.managers.q_2 manager;

    public EventForwarder(com.braze.managers.q_2 manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        // An event of any other type makes the cast throw ClassCastException. Variants other than
        // 0 and 1 expect type v.
        switch (variant) {
            case 0:
                com.braze.managers.q_2.a(manager, (com.braze.events.internal.s) event);
                return;
            case 1:
                com.braze.managers.q_2.a(manager, (com.braze.events.internal.u_2) event);
                return;
            default:
                com.braze.managers.q_2.a(manager, (com.braze.events.internal.v) event);
                return;
        }
    }
}
