/*
 * Defers one of six static calls that each take the captured c instance, spread over e_2, f and i,
 * until invoke runs.
 */
package app.delegates2;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from the captured manager, the call chosen by {@code kind}. */
public final class ManagerSupplier implements Function0 {
    public final int kind;
    public final com.braze.managers.c manager;

    public ManagerSupplier(com.braze.managers.c manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 call e_2, 2 and 3 call f, 4 calls i.a, and every other value calls i.b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.e_2.a(this.manager);
            case 1:
                return com.braze.managers.e_2.b(this.manager);
            case 2:
                return com.braze.managers.f.c(this.manager);
            case 3:
                return com.braze.managers.f.b(this.manager);
            case 4:
                return com.braze.managers.i.a(this.manager);
            default:
                return com.braze.managers.i.b(this.manager);
        }
    }
}
