/*
 * Reruns one of two alert icon composables with a stored modifier and size. The kind field, fixed
 * at construction, decides in invoke whether OsAlertIcon or OsAlertIconAlt is called. Both
 * branches use the same arguments and the same flags.
 */
package uk.co.norralio.material.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertIconSwitchLambda implements Function2 {
    // Selects which alert icon composable invoke() restarts
    public final int kind;
    public final Modifier.Companion modifier;
    public final float size;

    /**
     * The changed argument is accepted but not stored, so it has no effect on the flags used
     * later.
     */
    public AlertIconSwitchLambda(Modifier.Companion modifier, float size, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only kind 0 reaches OsAlertIcon; every other value, such as 1, 7 or -1, falls to
        // OsAlertIconAlt.
        switch (kind) {
            case 0: {
                // The flags are built from the constant 1, meaning only the force bit, and no
                // stored mask is involved.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OsAlertIconKt.OsAlertIcon(this.modifier, this.size, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OsAlertIconKt.OsAlertIconAlt(this.modifier, this.size, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
