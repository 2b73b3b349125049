/*
 * Defers one of four static calls on a store, each given the store and a long, picked by a fixed
 * selector.
 */
package app.braze.deferred;

import com.braze.requests.framework.b;

import kotlin.jvm.functions.Function0;

// Runs one of several callbacks on a request-framework store, chosen by selector.
public final class StoreCallThunk implements Function0 {
    public final int selector;
    public final b store;
    public final long value;

    public StoreCallThunk(b store, long value, int selector) {
        this.selector = selector;
        this.store = store;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selectors map out of alphabetical order: 0 calls b, 1 calls d, 2 calls c, and every
        // other value calls a.
        switch (this.selector) {
            case 0:
                return b.b(this.store, this.value);
            case 1:
                return b.d(this.store, this.value);
            case 2:
                return b.c(this.store, this.value);
            default:
                return b.a(this.store, this.value);
        }
    }
}
