/*
 * Draws a Surface whose first five arguments are null or zero and whose content is the
 * photos-button column lambda read from ComposableSingletons$RouteDetailsScreenKt.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.surface.SurfaceComponentsKt;

final class ComposableSingletons$RouteDetailsScreenKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$RouteDetailsScreenKt$3 INSTANCE = new ComposableSingletons$RouteDetailsScreenKt$3();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && ((GapComposer) composer).D()) {
            ((GapComposer) composer).V();
        } else {

            // The content comes from the holder's getter on every pass, so each call gets the same
            // lambda object, stored once in its static field. 196608 and 31 are the trailing ints
            // passed with it.
            SurfaceComponentsKt.Surface(null, 0L, 0.0f, null, null, ComposableSingletons$RouteDetailsScreenKt.INSTANCE.getLambda$_1783014676$app_release(), composer, 196608, 31);

        }
    }

    public ComposableSingletons$RouteDetailsScreenKt$3() {
    }
}
