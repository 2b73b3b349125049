/*
 * Kind 0 treats each incoming event as a0 and every other kind treats it as b0_2. That cast
 * decides which two-argument f.a overload the compiler binds. An event of the other type throws
 * ClassCastException inside trigger, not when subscribing.
 */
package app.providers;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0;
import com.braze.events.internal.b0_2;

/**
 * Event subscriber that forwards the event to the dispatcher, selected by kind.
 */
public final class DispatchEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final com.braze.dispatch.f dispatcher;

    public DispatchEventSubscriber(com.braze.dispatch.f dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void trigger(Object event) {
        switch (kind) {
            case 0:
                com.braze.dispatch.f.a(dispatcher, (a0) event);
                return;
            default:
                com.braze.dispatch.f.a(dispatcher, (b0_2) event);
                return;
        }
    }
}
