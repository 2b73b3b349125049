/*
 * Calls one of four static methods of com.braze.dispatch.f on the stored dispatcher, chosen by
 * kind, and returns that method's result.
 */
package app.providers;

import kotlin.jvm.functions.Function0;

public final class DispatchCall implements Function0 {
    public final int kind;
    public final com.braze.dispatch.f dispatcher;

    public DispatchCall(com.braze.dispatch.f dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.braze.dispatch.f.a(dispatcher);
            case 1:
                return com.braze.dispatch.f.c(dispatcher);
            case 2:
                return com.braze.dispatch.f.d(dispatcher);
            // Kind 1 maps to c and kind 2 to d. Kind 3 and every other value, negatives included,
            // reach b.
            default:
                return com.braze.dispatch.f.b(dispatcher);
        }
    }
}
