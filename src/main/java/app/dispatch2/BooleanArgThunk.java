/*
 * Wraps one of thirteen static calls, each taking a single boolean, behind a no-argument Kotlin
 * function. The call is fixed when the object is built but runs only when invoke is called. The
 * opcode picks the call, the flag is its argument, and invoke returns whatever that call returns.
 */
package app.dispatch2;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.j1;
import com.braze.storage.q0;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

/** Deferred call that takes a boolean, chosen by opcode. */
public final class BooleanArgThunk implements Function0 {
    public final int $opcode;

    public BooleanArgThunk(int opcode, boolean flag) {
        $opcode = opcode;
        this.flag = flag;
    }

    public final boolean flag;

    @Override
    public final Object invoke() {
        switch ($opcode) {
            case 0: return DefaultBrazeImageLoader.l(flag);
            case 1: return BrazeGeofenceManager.c(flag);
            case 2: return BrazeGeofenceManager.e(flag);
            case 3: return BrazeGeofenceManager.z(flag);
            case 4: return j1.a(flag);
            case 5: return q0.a(flag);
            case 6: return InAppMessageManagerBase.e(flag);
            case 7: return InAppMessageManagerBase.i(flag);
            case 8: return InAppMessageManagerBase.j(flag);
            case 9: return Braze.F0(flag);
            case 10: return Braze.e2(flag);
            case 11: return Braze.s0(flag);
            // Any opcode other than 0 to 11, including negative ones, ends up here.
            default: return Braze.Companion.c(flag);
        }
    }
}
