/*
 * Maps an int kind to one of thirty no-argument static calls, then makes that call and returns its
 * result when invoke() runs. Kinds 0 to 28 each pick a single call, grouped by the class that owns
 * it. Every other value, negatives included, runs the last call. Kind is the only captured state,
 * so two instances with the same kind behave identically.
 */
package app.braze.lambdas;

import com.braze.storage.r1;
import com.braze.storage.s0;
import com.braze.storage.t0;
import com.braze.storage.u1_2;
import com.braze.storage.v;
import com.braze.storage.x0_2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplier implements Function0 {
    
    public final int kind;
    
    /**
     * Kind is not range-checked here. For example, 29 and 100 both reach the default branch.
     */
    public NoArgSupplier(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            // The number passed to the constructor is the only thing that picks a call. Reordering
            // or inserting a case therefore changes what every later kind does.
            case 0:
                return r1.b();
            case 1:
                return s0.h();
            case 2:
                return s0.i();
            case 3:
                return s0.j();
            case 4:
                return s0.f();
            case 5:
                return s0.d();
            case 6:
                return t0.b();
            case 7:
                return t0.a();
            case 8:
                return t0.d();
            case 9:
                return t0.e();
            case 10:
                return u1_2.k();
            case 11:
                return u1_2.d();
            case 12:
                return u1_2.e();
            case 13:
                return u1_2.f();
            case 14:
                return u1_2.i();
            case 15:
                return v.a();
            case 16:
                return v.b();
            case 17:
                return x0_2.a();
            case 18:
                return x0_2.b();
            case 19:
                return x0_2.d();
            case 20:
                // Kinds 20 to 23 go to file utilities, and 24 onward to image utilities.
                return BrazeFileUtils.f();
            case 21:
                return BrazeFileUtils.k();
            case 22:
                return BrazeFileUtils.i();
            case 23:
                return BrazeFileUtils.l();
            case 24:
                return BrazeImageUtils.e();
            case 25:
                return BrazeImageUtils.w();
            case 26:
                return BrazeImageUtils.o();
            case 27:
                return BrazeImageUtils.a();
            case 28:
                return BrazeImageUtils.n();
            default:
                return BrazeImageUtils.u();
        }
    }
}
