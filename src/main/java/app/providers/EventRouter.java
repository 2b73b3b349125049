/*
 * The kind decides both the type payload is cast to and the type expected of each event, then
 * calls that handler class's static a with the two. Because payload is stored as Object, a payload
 * or event of the wrong type only shows up as a ClassCastException when an event arrives, not at
 * construction.
 */
package app.providers;

import com.braze.dispatch.h;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.c0_2;
import com.braze.events.internal.p;
import com.braze.events.internal.y;
import com.braze.managers.m_2;
import com.braze.managers.t0;

/**
 * Event subscriber that forwards the event to the handler held in payload, selected by kind.
 */
public final class EventRouter implements IEventSubscriber {
    public final int kind;
    public final Object payload;

    public EventRouter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void trigger(Object event) {
        switch (kind) {
            case 0:
                h.a((h) payload, (com.braze.events.internal.dispatchmanager.c) event);
                return;
            case 1:
                m_2.a((m_2) payload, (y) event);
                return;
            case 2:
                t0.a((t0) payload, (p) event);
                return;
            // Kind 3 and any other value, negatives included, land here.
            default:
                com.braze.triggers.managers.f.a((com.braze.triggers.managers.f) payload, (c0_2) event);
                return;
        }
    }
}
