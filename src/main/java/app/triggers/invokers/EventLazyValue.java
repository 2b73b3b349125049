/*
 * Wraps an event object so one of five static functions can be called on it later through
 * Function0. Kinds 0 and 1 go to c.c and c.d, kinds 2 and 3 to f.e and f.b, and every other kind
 * to f.c; nothing is cached.
 */
package app.triggers.invokers;

import com.braze.triggers.actions.c;
import com.braze.triggers.managers.f;

import kotlin.jvm.functions.Function0;

public final class EventLazyValue implements Function0<Object> {

    public final int kind;

    public final com.braze.triggers.events.b event;

    public EventLazyValue(com.braze.triggers.events.b event, int i) {
        this.kind = i;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return c.c(this.event);
            case 1:
                return c.d(this.event);
            case 2:
                return f.e(this.event);
            case 3:
                return f.b(this.event);
            default:
                return f.c(this.event);
        }
    }
}
