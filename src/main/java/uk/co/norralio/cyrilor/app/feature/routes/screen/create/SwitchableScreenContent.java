/*
 * Defers one of two composable calls that share a parameter shape: a snackbar host state, a set
 * and a one-argument callback. This lets either call be passed where a two-argument function of
 * Composer and int is expected. Kind 0 forwards to CreateRouteScreenKt.G and any other kind to
 * TrackingScreensKt.a, each with the stored values and both invoke arguments.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.component.OsSnackbarHostState;
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

public final class SwitchableScreenContent implements Function2 {

    /** Selects which screen body is invoked. */
    public final int kind;

    public final OsSnackbarHostState snackbarHostState;

    public final Set set;

    public final Function1 function1;

    public final int changed;

    public SwitchableScreenContent(OsSnackbarHostState snackbarHostState, Set set, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.snackbarHostState = snackbarHostState;
        this.set = set;
        this.function1 = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches receive the fields in the same order, so only kind decides the
                // target. A first argument that is not a Composer, or a second that is not an
                // Integer, throws ClassCastException here.
                return CreateRouteScreenKt.G(this.snackbarHostState, this.set, this.function1, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return TrackingScreensKt.a(this.snackbarHostState, this.set, this.function1, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
