/*
 * Defers one call that receives the stored exception and returns that call's result. Variant 0
 * goes to managers.a, 1 to BrazeImageUtils.m, and every other value to dust.d.a.
 */
package app.delegates2;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the stored exception. */
public final class ExceptionInvoker implements Function0 {
    public final int variant;
    public final Exception exception;

    /**
     * The exception comes before the variant in this constructor.
     */
    public ExceptionInvoker(Exception exception, int variant) {
        this.variant = variant;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return com.braze.managers.a.a(exception);
            case 1:
                return BrazeImageUtils.m(exception);
            default:
                return com.braze.communication.dust.d.a(exception);
        }
    }
}
