/*
 * Composes either ActivityTypeSheetContent or ActivityTypeSheetFooter, chosen by variant, with the
 * same captured modifier and dismiss callback each time it is invoked with a Composer. Each call
 * ignores the incoming changed Integer and passes fixed flags of 1 through updateChangedFlags.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityTypeSheetLambda implements Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final Modifier.Companion modifier;

    /**
     * The variant comes from the last int; the third parameter is not kept. Zero selects the
     * content composable and every other value the footer.
     */
    public ActivityTypeSheetLambda(Modifier.Companion companion, Function0 function0, int i, int i2) {
        this.variant = i2;
        // Typed as Modifier.Companion, so only the plain empty Modifier can be stored here, never
        // a chained modifier.
        this.modifier = companion;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ActivityTypeBottomSheetKt.ActivityTypeSheetContent(this.modifier, this.onDismiss, $composer, $changed);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int $changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ActivityTypeBottomSheetKt.ActivityTypeSheetFooter(this.modifier, this.onDismiss, $composer2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
