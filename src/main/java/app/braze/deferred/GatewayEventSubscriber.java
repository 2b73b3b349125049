/*
 * Adapts a gateway to the event-subscriber interface, handing each triggered event to one of two
 * static overloads picked by a fixed selector.
 */
package app.braze.deferred;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.dispatchmanager.c;
import com.braze.events.internal.o;
import com.braze.requests.framework.g;

// Forwards an event of one of two kinds to the gateway, chosen by selector.
public final class GatewayEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final g gateway;

    public GatewayEventSubscriber(g gateway, int selector) {
        this.selector = selector;
        this.gateway = gateway;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0:
                g.a(this.gateway, (o) event);
                break;
            // Every selector other than 0 casts the event to c, so an event of the other kind
            // arriving here throws ClassCastException.
            default:
                g.a(this.gateway, (c) event);
                break;
        }
    }
}
