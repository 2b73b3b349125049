/*
 * Maps a selector to one of thirty argument-less static calls spread over Braze manager, card,
 * location and properties classes, giving each one a Function0 form that returns the call's
 * result. The selector is the only state, so two instances with the same selector behave
 * identically.
 */
package app.delegates2;

import com.braze.managers.t0;
import com.braze.managers.u0_2;
import com.braze.managers.x0_2;
import com.braze.models.cards.Card;
import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

/** Calls the argument-less Braze function picked by {@code variant}. */
public final class NoArgInvoker implements Function0 {
    /**
     * Ranges: 0 to 3 call q_2, 4 and 5 call r_2, and 6 to 10 make single calls on s, t, t0, u_2
     * and u0_2. 11 to 15 call v, 16 to 18 call w, 19 and 20 call x0_2, and 21 calls y. 22 to 25
     * call Card, 26 calls BrazeLocation, and 27 onward call BrazeProperties, where every value
     * outside 0 to 28 reaches BrazeProperties.c.
     */
    public final int variant;

    public NoArgInvoker(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return com.braze.managers.q_2.m();
            case 1:
                return com.braze.managers.q_2.z();
            case 2:
                return com.braze.managers.q_2.e();
            case 3:
                return com.braze.managers.q_2.a();
            case 4:
                return com.braze.managers.r_2.c();
            case 5:
                return com.braze.managers.r_2.d();
            case 6:
                return com.braze.managers.s.a();
            case 7:
                return com.braze.managers.t.a();
            case 8:
                return t0.b();
            case 9:
                return com.braze.managers.u_2.a();
            case 10:
                return u0_2.a();
            case 11:
                return com.braze.managers.v.c();
            case 12:
                return com.braze.managers.v.m();
            case 13:
                return com.braze.managers.v.j();
            case 14:
                return com.braze.managers.v.e();
            case 15:
                return com.braze.managers.v.b();
            case 16:
                return com.braze.managers.w.i();
            case 17:
                return com.braze.managers.w.g();
            case 18:
                return com.braze.managers.w.a();
            case 19:
                return x0_2.a();
            case 20:
                return x0_2.b();
            case 21:
                return com.braze.managers.y.a();
            case 22:
                return Card.g();
            case 23:
                return Card.b();
            case 24:
                return Card.i();
            case 25:
                return Card.d();
            case 26:
                return BrazeLocation.b();
            case 27:
                return BrazeProperties.d();
            case 28:
                return BrazeProperties.b();
            default:
                return BrazeProperties.c();
        }
    }
}
