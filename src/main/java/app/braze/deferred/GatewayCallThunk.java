/*
 * Holds a gateway and a long so that one of two static calls on the gateway's class can run later,
 * returning that call's result unchanged.
 */
package app.braze.deferred;

import com.braze.requests.framework.g;

import kotlin.jvm.functions.Function0;

// Runs one of two gateway callbacks, chosen by selector.
public final class GatewayCallThunk implements Function0 {
    public final int selector;
    public final g gateway;
    public final long value;

    public GatewayCallThunk(g gateway, long value, int selector) {
        this.selector = selector;
        this.gateway = gateway;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return g.a(this.gateway, this.value);
            // Only selector 0 picks a; every other value, not just 1, picks b.
            default:
                return g.b(this.gateway, this.value);
        }
    }
}
