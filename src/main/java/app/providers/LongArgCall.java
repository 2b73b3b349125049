/*
 * Defers a call to one of eleven static methods, each taking the stored long, and returns that
 * method's result when invoked. Kinds 0 to 9 select a fixed target, and every other value, such as
 * 10 or -1, reaches the default.
 */
package app.providers;

import com.braze.managers.f0_2;
import com.braze.managers.i;
import com.braze.managers.m_2;
import com.braze.managers.q_2;
import com.braze.managers.r_2;
import com.braze.managers.v;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several static methods taking a {@code long} value, selected by kind.
 */
public final class LongArgCall implements Function0 {
    public final int kind;
    public final long value;

    /**
     * The value comes before the kind here, the reverse of how the fields are declared.
     */
    public LongArgCall(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.braze.dispatch.f.c(value);
            case 1:
                return f0_2.a(value);
            case 2:
                return i.a(value);
            case 3:
                // Kinds 3 and 4 reach two different methods on m_2, a and c.
                return m_2.a(value);
            case 4:
                return m_2.c(value);
            case 5:
                return q_2.b(value);
            case 6:
                return r_2.a(value);
            case 7:
                return v.a(value);
            case 8:
                return com.braze.models.outgoing.event.a.b(value);
            case 9:
                return com.braze.triggers.managers.d.a(value);
            default:
                return com.braze.triggers.managers.f.a(value);
        }
    }
}
