/*
 * Adapts one f0_2 instance to the event subscriber interface, with the selector deciding which
 * overload of f0_2.a receives each delivered event; the subscriber keeps no state beyond its two
 * final fields.
 */
package app.delegates2;

import com.braze.events.IEventSubscriber;
import com.braze.managers.f0_2;

/** Routes an event to the captured manager, the handler chosen by {@code kind}. */
public final class ManagerEventRouter implements IEventSubscriber {
    public final int kind;
    public final f0_2 manager;

    public ManagerEventRouter(f0_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object obj) {
        // The kind must match the event type delivered: kind 2 expects a k_2 event, and any other
        // kind not listed expects a d, so a mismatched object throws ClassCastException before the
        // manager is reached.
        switch (this.kind) {
            case 0:
                f0_2.a(this.manager, (com.braze.events.internal.r_2) obj);
                return;
            case 1:
                f0_2.a(this.manager, (com.braze.events.internal.q_2) obj);
                return;
            case 2:
                f0_2.a(this.manager, (com.braze.events.internal.k_2) obj);
                return;
            case 3:
                f0_2.a(this.manager, (com.braze.events.internal.j_2) obj);
                return;
            default:
                f0_2.a(this.manager, (com.braze.events.internal.d) obj);
                return;
        }
    }
}
