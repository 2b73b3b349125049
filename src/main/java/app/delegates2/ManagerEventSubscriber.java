/*
 * Lets a c1 instance receive two internal event types through one subscriber class, with the
 * selector picking the overload of c1.a.
 */
package app.delegates2;

import com.braze.events.IEventSubscriber;
import com.braze.managers.c1;

/** Forwards an event to the captured manager, the handler chosen by {@code kind}. */
public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final c1 manager;

    public ManagerEventSubscriber(c1 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object obj) {
        // Kind 0 expects a q_2 event; any other kind casts to t, so an event of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                c1.a(this.manager, (com.braze.events.internal.q_2) obj);
                return;
            default:
                c1.a(this.manager, (com.braze.events.internal.t) obj);
                return;
        }
    }
}
