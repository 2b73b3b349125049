/*
 * Lets one i instance take five event types through a single subscriber class, with the selector
 * fixing which overload of i.a gets each delivered event; an instance handles only the event type
 * its kind names.
 */
package app.delegates2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

/** Forwards an event to the captured manager, the handler chosen by {@code kind}. */
public final class UserManagerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final com.braze.managers.i manager;

    public UserManagerEventSubscriber(com.braze.managers.i manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast runs before the call, so an event whose type does not match the kind, such as a
        // BrazeUserChangeEvent sent to kind 1, throws ClassCastException; kinds not listed expect
        // a d event.
        switch (this.kind) {
            case 0:
                com.braze.managers.i.a(this.manager, (com.braze.events.internal.q_2) obj);
                return;
            case 1:
                com.braze.managers.i.a(this.manager, (com.braze.events.internal.c) obj);
                return;
            case 2:
                com.braze.managers.i.a(this.manager, (com.braze.events.internal.b) obj);
                return;
            case 3:
                com.braze.managers.i.a(this.manager, (BrazeUserChangeEvent) obj);
                return;
            default:
                com.braze.managers.i.a(this.manager, (com.braze.events.internal.d) obj);
                return;
        }
    }
}
