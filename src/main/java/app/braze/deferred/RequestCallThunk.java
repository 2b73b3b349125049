/*
 * Keeps a client and a long for one deferred static call picked by selector, used where a
 * zero-argument function is expected. Each branch passes the same two values, and only the callee
 * changes.
 */
package app.braze.deferred;

import com.braze.requests.framework.b;
import com.braze.requests.framework.e_2;
import com.braze.requests.framework.g;
import com.braze.requests.framework.h;
import com.braze.requests.framework.queue.i;

import kotlin.jvm.functions.Function0;

// Runs one of several request-framework callbacks, chosen by selector.
public final class RequestCallThunk implements Function0 {
    public final int selector;
    public final h client;
    public final long value;

    /**
     * Shortcut that always sets selector 2, taking the long first to match that branch's argument
     * order.
     */
    public RequestCallThunk(long value, h client) {
        this.selector = 2;
        this.value = value;
        this.client = client;
    }

    public RequestCallThunk(h client, long value, int selector) {
        this.selector = selector;
        this.client = client;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b.a(this.client, this.value);
            case 1:
                return e_2.a(this.client, this.value);
            // This branch alone passes the long before the client.
            case 2:
                return g.b(this.value, this.client);
            case 3:
                return h.a(this.client, this.value);
            case 4:
                return i.b(this.client, this.value);
            // Selector 5 and any value not listed above land here.
            default:
                return i.c(this.client, this.value);
        }
    }
}
