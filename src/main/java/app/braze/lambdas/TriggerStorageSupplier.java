/*
 * Maps kind to one of thirty no-argument calls across several storage classes and returns the
 * chosen call's result from invoke(). Kinds 0 and 1 call through the trigger data store companion,
 * and kinds 2 to 28 call static methods. Every other value runs the last call. Only kind is
 * captured, so an instance holds no other state.
 */
package app.braze.lambdas;

import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.a1_2;
import com.braze.storage.e0_2;
import com.braze.storage.f1_2;
import com.braze.storage.p1;
import com.braze.storage.q0;
import com.braze.storage.r0_2;
import com.braze.storage.r1;

import kotlin.jvm.functions.Function0;

public final class TriggerStorageSupplier implements Function0 {
    
    public final int kind;
    
    /**
     * Kind is unchecked, so 29, 500 and -3 all land in the default branch.
     */
    public TriggerStorageSupplier(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((TriggerDataStoreProvider.Companion) null).c();
            case 1:
                return ((TriggerDataStoreProvider.Companion) null).j();
            case 2:
                return a1_2.a();
            case 3:
                return a1_2.b();
            case 4:
                return a1_2.c();
            case 5:
                return com.braze.storage.b.b();
            case 6:
                return e0_2.a();
            case 7:
                return e0_2.b();
            case 8:
                return f1_2.b();
            case 9:
                return com.braze.storage.l_2.d();
            case 10:
                return com.braze.storage.l_2.e();
            case 11:
                return com.braze.storage.l_2.b();
            case 12:
                // Kinds 12 to 21 all call p1, so the order of these cases is the only mapping from
                // number to p1 method.
                return p1.b();
            case 13:
                return p1.O();
            case 14:
                return p1.P();
            case 15:
                return p1.x();
            case 16:
                return p1.c();
            case 17:
                return p1.Q();
            case 18:
                return p1.R();
            case 19:
                return p1.S();
            case 20:
                return p1.h();
            case 21:
                return p1.N();
            case 22:
                return q0.b();
            case 23:
                return q0.a();
            case 24:
                return r0_2.b();
            case 25:
                return r0_2.c();
            case 26:
                return r0_2.d();
            case 27:
                return r0_2.a();
            case 28:
                // Kind 28 and the default both call r1, through different methods.
                return r1.d();
            default:
                return r1.a();
        }
    }
}
