/*
 * Captures three long values and, when run, passes them in their stored order to r_2.a for variant
 * 0 or to the trigger managers c.a for any other value.
 */
package app.delegates2;

import kotlin.jvm.functions.Function0;

/** Calls the Braze function picked by {@code variant} with the three stored longs. */
public final class LongArgInvoker implements Function0 {
    public final int variant;
    public final long first;
    public final long second;
    public final long third;

    public LongArgInvoker(int variant, long first, long second, long third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The fields are copied to locals before the switch. Both calls still receive first,
        // second and third in that order, whatever order the locals are read in.
        int variant = this.variant;
        long second = this.second;
        long third = this.third;
        long first = this.first;
        switch (variant) {
            case 0:
                return com.braze.managers.r_2.a(first, second, third);
            default:
                return com.braze.triggers.managers.c.a(first, second, third);
        }
    }
}
