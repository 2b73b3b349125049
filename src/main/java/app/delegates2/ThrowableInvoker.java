/*
 * Captures a throwable and, on invoke, passes it to q_2.b for variant 0 or to Braze.O for any
 * other value, returning that call's result.
 */
package app.delegates2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored throwable. */
public final class ThrowableInvoker implements Function0 {
    public final int variant;
    public final Throwable throwable;

    /**
     * The selector comes first and the throwable second, the reverse of the order in
     * ExceptionInvoker.
     */
    public ThrowableInvoker(int variant, Throwable throwable) {
        this.variant = variant;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return com.braze.managers.q_2.b(throwable);
            default:
                return Braze.O(throwable);
        }
    }
}
