/*
 * Calls one of three small route-card composables, RouteImageFallback, ActivityTypeLabel or
 * RouteRating, chosen by selector, casting the two captured objects to the argument types that
 * composable takes and forwarding the Composer given to invoke.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.model.route.Rating;

public final class RouteCardPartLambda implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * Only the second int becomes the selector; the first is not stored. Callers must pair each
     * selector with objects of the matching types, since the casts in invoke throw
     * ClassCastException otherwise.
     */
    public RouteCardPartLambda(int i, int i2, Object obj, Object obj2) {
        selector = i2;
        first = obj;
        second = obj2;
    }

    @Override
    public final Object invoke(Object arg_0, Object arg_1) {
        // Selectors 0 and 1 each pick a fixed composable; every other value, negatives included,
        // falls through to RouteRating.
        switch (selector) {
            case 0: {
                Composer $composer = (Composer) arg_0;
                ((Integer) arg_1).intValue();
                // This branch passes a fixed 49 through updateChangedFlags, unlike the fixed 1
                // used by the other two branches.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
                RouteCardComponentsKt.RouteImageFallback((Modifier) first, (FallbackSize) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) arg_0;
                ((Integer) arg_1).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RouteCardComponentsKt.ActivityTypeLabel((ActivityType) first, (String) second, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg_0;
                ((Integer) arg_1).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RouteCardComponentsKt.RouteRating((Modifier) first, (Rating) second, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
