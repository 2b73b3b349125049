/*
 * Defers a call carrying a client, two longs and a payload, picking the callee by selector. The
 * payload is untyped and cast only when invoke runs.
 */
package app.braze.deferred;

import com.braze.requests.framework.b;
import com.braze.requests.framework.g;
import com.braze.requests.framework.h;
import com.braze.requests.util.e_2;

import kotlin.jvm.functions.Function0;

// Runs a request-framework callback that takes two longs and a payload, chosen by selector.
public final class RequestCallWithPayload implements Function0 {
    public final int selector;
    public final h client;
    public final Object payload;
    public final long value;
    /**
     * Second long, passed straight after value in both branches.
     */
    public final long extra;

    public RequestCallWithPayload(h client, long value, long extra, Object payload, int selector) {
        this.selector = selector;
        this.client = client;
        this.value = value;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Selector 0 needs a payload of type e_2 from the util package; any other selector needs a
        // g, otherwise the cast throws.
        switch (this.selector) {
            case 0:
                return b.a(this.client, this.value, this.extra, (e_2) this.payload);
            default:
                return g.a(this.client, this.value, this.extra, (g) this.payload);
        }
    }
}
