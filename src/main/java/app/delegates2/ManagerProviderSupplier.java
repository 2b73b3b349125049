package app.delegates2;

import com.braze.managers.f0_2;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from the captured manager, the call chosen by {@code kind}. */
public final class ManagerProviderSupplier implements Function0 {
    public final int kind;
    public final f0_2 manager;

    public ManagerProviderSupplier(f0_2 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls f0_2.a. Every other value, negatives included, calls f0_2.b with the
        // same captured manager.
        switch (this.kind) {
            case 0:
                return f0_2.a(this.manager);
            default:
                return f0_2.b(this.manager);
        }
    }
}
