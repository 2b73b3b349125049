/*
 * Holds a snackbar host state and a changed value until invoke supplies the Composer and int, then
 * runs one of two snackbar-hosting composable calls. Kind 0 hands everything to
 * CreateRouteScreenKt.a. Any other kind renders TrackingSnackbars here and returns Unit.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsSnackbarHostState;
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingSnackbarsKt;

public final class SnackbarScreenContent implements Function2 {

    /** Selects which screen body is invoked. */
    public final int kind;

    public final OsSnackbarHostState snackbarHostState;

    public final int changed;

    /**
     * Parameter order differs from the field order: host state, then changed, then kind.
     */
    public SnackbarScreenContent(OsSnackbarHostState snackbarHostState, int changed, int kind) {
        this.kind = kind;
        this.snackbarHostState = snackbarHostState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CreateRouteScreenKt.a(this.snackbarHostState, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Sets the lowest bit of changed and passes the result through updateChangedFlags.
                // Unlike kind 0, this branch ignores the second invoke argument altogether.
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TrackingSnackbarsKt.TrackingSnackbars(this.snackbarHostState, (Composer) obj, intValue2);
                return Unit.INSTANCE;
        }
    }
}
