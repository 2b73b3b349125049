package app.delegates2;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from a captured time and manager, the call chosen by {@code kind}. */
public final class TimedManagerSupplier implements Function0 {
    public final int kind;
    public final long time;
    public final com.braze.managers.m_2 manager;

    public TimedManagerSupplier(long time, com.braze.managers.m_2 manager, int i) {
        this.kind = i;
        this.time = time;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls m_2.b and every other value calls m_2.a. Both receive the time first, then
        // the manager.
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.b(this.time, this.manager);
            default:
                return com.braze.managers.m_2.a(this.time, this.manager);
        }
    }
}
