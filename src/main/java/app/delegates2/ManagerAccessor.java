/*
 * Defers one of seven calls that each take the stored q_2 instance, so the instance can be
 * captured now and used when the function runs. Variants 0 to 5 map to b, d, f, e, c and a, and
 * any other value maps to g.
 */
package app.delegates2;

import kotlin.jvm.functions.Function0;

/** Calls the manager function picked by {@code variant} with the stored manager. */
public final class ManagerAccessor implements Function0 {
    public final int variant;
    public final com.braze.managers.q_2 manager;

    /**
     * The manager comes first, then the variant.
     */
    public ManagerAccessor(com.braze.managers.q_2 manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return com.braze.managers.q_2.b(manager);
            case 1:
                return com.braze.managers.q_2.d(manager);
            case 2:
                return com.braze.managers.q_2.f(manager);
            case 3:
                return com.braze.managers.q_2.e(manager);
            case 4:
                return com.braze.managers.q_2.c(manager);
            case 5:
                return com.braze.managers.q_2.a(manager);
            default:
                return com.braze.managers.q_2.g(manager);
        }
    }
}
