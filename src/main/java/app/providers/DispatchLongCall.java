package app.providers;

import kotlin.jvm.functions.Function0;

/**
 * Calls a dispatcher method taking a {@code long} value and the dispatcher, selected by kind.
 */
public final class DispatchLongCall implements Function0 {
    public final int kind;
    public final long value;
    public final com.braze.dispatch.f dispatcher;

    public DispatchLongCall(long value, com.braze.dispatch.f dispatcher, int kind) {
        this.kind = kind;
        this.value = value;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches a. Any other kind, unexpected ones included, calls b with the same
        // value and dispatcher.
        switch (kind) {
            case 0:
                return com.braze.dispatch.f.a(value, dispatcher);
            default:
                return com.braze.dispatch.f.b(value, dispatcher);
        }
    }
}
