/*
 * Holds nothing but an integer selector and, on each invoke, calls one static no-argument method
 * across four classes, returning its result unchanged, so many deferred calls share this one class
 * and differ only by the number passed in.
 */
package app.delegates2;

import kotlin.jvm.functions.Function0;

/** Supplies the result of a no-argument manager call chosen by {@code kind}. */
public final class IndexedSupplier implements Function0 {
    /**
     * Set once at construction, so an instance keeps targeting the same call; each invoke calls it
     * again rather than reusing an earlier result.
     */
    public final int kind;

    public IndexedSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Selector ranges: 0 to 6 go to i, 7 and 8 go to m_2, 9 to 13 go to o, and 14 onward go to
        // q_2.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i.f();
            case 1:
                return com.braze.managers.i.b();
            case 2:
                return com.braze.managers.i.c();
            case 3:
                return com.braze.managers.i.i();
            case 4:
                return com.braze.managers.i.k();
            case 5:
                return com.braze.managers.i.g();
            case 6:
                return com.braze.managers.i.d();
            case 7:
                return com.braze.managers.m_2.b();
            case 8:
                return com.braze.managers.m_2.c();
            case 9:
                return com.braze.managers.o.a();
            case 10:
                return com.braze.managers.o.b();
            case 11:
                return com.braze.managers.o.e();
            case 12:
                return com.braze.managers.o.f();
            case 13:
                return com.braze.managers.o.c();
            // Kinds 14 to 28 each name a q_2 method; the default catches every number not listed,
            // so kind 29 or -1 both call q_2.k, and a new case needs a number not already used.
            case 14:
                return com.braze.managers.q_2.f();
            case 15:
                return com.braze.managers.q_2.v();
            case 16:
                return com.braze.managers.q_2.c();
            case 17:
                return com.braze.managers.q_2.p();
            case 18:
                return com.braze.managers.q_2.h();
            case 19:
                return com.braze.managers.q_2.i();
            case 20:
                return com.braze.managers.q_2.j();
            case 21:
                return com.braze.managers.q_2.s();
            case 22:
                return com.braze.managers.q_2.q();
            case 23:
                return com.braze.managers.q_2.y();
            case 24:
                return com.braze.managers.q_2.w();
            case 25:
                return com.braze.managers.q_2.n();
            case 26:
                return com.braze.managers.q_2.o();
            case 27:
                return com.braze.managers.q_2.g();
            case 28:
                return com.braze.managers.q_2.t();
            default:
                return com.braze.managers.q_2.k();
        }
    }
}
