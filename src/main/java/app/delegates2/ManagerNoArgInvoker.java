/*
 * Turns a selector into a no-argument function that calls one of thirty static methods across the
 * b0_2, c0_2, c1, d1, f0_2 and g0_2 classes and returns the result. The cases are grouped by class
 * in ascending selector ranges, so the selector alone decides the call; no other state is kept.
 */
package app.delegates2;

import com.braze.managers.b0_2;
import com.braze.managers.c0_2;
import com.braze.managers.c1;
import com.braze.managers.d1;
import com.braze.managers.f0_2;
import com.braze.managers.g0_2;

import kotlin.jvm.functions.Function0;

/** Calls the argument-less manager function picked by {@code variant}. */
public final class ManagerNoArgInvoker implements Function0 {
    /**
     * Ranges: 0 to 2 call b0_2, 3 and 4 call c0_2, 5 to 10 call c1, 11 to 16 call d1, 17 to 19
     * call f0_2, and 20 onward call g0_2. Any value above 28 or below 0 reaches g0_2.h.
     */
    public final int variant;

    public ManagerNoArgInvoker(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return b0_2.e();
            case 1:
                return b0_2.c();
            case 2:
                return b0_2.b();
            case 3:
                return c0_2.a();
            case 4:
                return c0_2.b();
            case 5:
                return c1.b();
            case 6:
                return c1.j();
            case 7:
                return c1.e();
            case 8:
                return c1.f();
            case 9:
                return c1.h();
            case 10:
                return c1.d();
            case 11:
                return d1.a();
            case 12:
                return d1.b();
            case 13:
                return d1.c();
            case 14:
                return d1.d();
            case 15:
                return d1.e();
            case 16:
                return d1.f();
            case 17:
                return f0_2.d();
            case 18:
                return f0_2.g();
            case 19:
                return f0_2.b();
            case 20:
                return g0_2.c();
            case 21:
                return g0_2.i();
            case 22:
                return g0_2.e();
            case 23:
                return g0_2.d();
            case 24:
                return g0_2.b();
            case 25:
                return g0_2.j();
            case 26:
                return g0_2.k();
            case 27:
                return g0_2.f();
            case 28:
                return g0_2.g();
            default:
                return g0_2.h();
        }
    }
}
