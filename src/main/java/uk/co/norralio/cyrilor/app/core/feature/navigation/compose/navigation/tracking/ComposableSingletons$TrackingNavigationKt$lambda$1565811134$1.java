/*
 * Draws the tracking screen as a navigation destination body. A single stateless function object
 * passes the scope, back-stack entry and integer to bindArgs, then renders TrackingScreen with the
 * composer.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreensKt;

final class ComposableSingletons$TrackingNavigationKt$lambda$1565811134$1
implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$TrackingNavigationKt$lambda$1565811134$1 INSTANCE = new ComposableSingletons$TrackingNavigationKt$lambda$1565811134$1();

    public ComposableSingletons$TrackingNavigationKt$lambda$1565811134$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer object4) {
        // The label here is $this$composable, where the support destinations pass
        // $this$animatedComposable.
        ToStringHelper.bindArgs((Number)object4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // Only the composer and 0 reach TrackingScreen, so the entry's arguments play no part in
        // what is drawn.
        TrackingScreensKt.TrackingScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
