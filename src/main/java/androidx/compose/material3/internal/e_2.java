/*
 * Forwards the captured boolean and Function2, plus the Composer, to BackHandler_androidKt.a in
 * case 0 or to NavComposeUtils_androidKt.a for any other id. The Integer argument is only cast and
 * null-checked.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {
    public final int a;
    public final boolean b;
    public final Function2 c;

    /**
     * The changed argument has no field and is never read.
     */
    public e_2(boolean enabled, Function2 onBack, int changed, int caseId) {
        this.a = caseId;
        this.b = enabled;
        this.c = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.a) {
            case 0: {
                // The flags are always RecomposeScopeImplKt.updateChangedFlags(1), whatever arrives in obj2.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                BackHandler_androidKt.a(this.b, this.c, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // The flags are the same as in case 0; the callee is the only difference between
                // the branches.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                NavComposeUtils_androidKt.a(this.b, this.c, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
