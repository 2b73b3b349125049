/*
 * Restarts one of two visibility sheet composables using arguments captured when it was created,
 * once Compose supplies a composer. The kind field picks the target: 0 calls
 * VisibilitySheetHeader, and any other value calls VisibilitySheetContent. Both calls receive the
 * same column scope, route and close callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.route.Route;

public final class VisibilityBottomSheetLambda implements Function2 {
    // Selects which composable this lambda recomposes
    public final int kind;
    public final ColumnScope column;
    public final Route route;
    public final Function0<Unit> onClose;
    /**
     * These are the flags captured from the original call. They are reused on every restart
     * instead of the value Compose passes to invoke.
     */
    public final int changed;

    public VisibilityBottomSheetLambda(ColumnScope columnScope, Route route, Function0<Unit> function0, int changed, int kind) {
        this.kind = kind;
        this.column = columnScope;
        this.route = route;
        this.onClose = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0:
                // Both branches set the low bit on the stored flags and pass them through
                // updateChangedFlags, so header and content restart with the same flag handling.
                VisibilityBottomSheetKt.VisibilitySheetHeader(this.column, this.route, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                VisibilityBottomSheetKt.VisibilitySheetContent(this.column, this.route, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
