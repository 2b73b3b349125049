package app.delegates2;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from a captured time, manager and string, the call chosen by {@code kind}. */
public final class NamedTimedManagerSupplier implements Function0 {
    public final int kind;
    public final long time;
    public final com.braze.managers.m_2 manager;
    public final String name;

    /**
     * Parameters arrive as time, manager, name, kind. The name is forwarded as given, with no null
     * or empty check here.
     */
    public NamedTimedManagerSupplier(long time, com.braze.managers.m_2 manager, String str, int i) {
        this.kind = i;
        this.time = time;
        this.manager = manager;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls m_2.a and any other value, negatives included, calls m_2.b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.a(this.time, this.manager, this.name);
            default:
                return com.braze.managers.m_2.b(this.time, this.manager, this.name);
        }
    }
}
