/*
 * Draws the map legends screen as a navigation destination body. A single stateless object
 * receives the scope, back-stack entry, composer and an integer, passes all but the composer to
 * bindArgs, and renders MapLegendsScreen.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsScreenKt;

final class ComposableSingletons$SupportNavigationKt$2
implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Holds no state, so this one instance serves each call.
     */
    public static final ComposableSingletons$SupportNavigationKt$2 INSTANCE = new ComposableSingletons$SupportNavigationKt$2();

    public ComposableSingletons$SupportNavigationKt$2() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer object4) {
        ToStringHelper.bindArgs((Number)object4, animatedContentScope, "$this$animatedComposable", navBackStackEntry, "it");
        // Only the composer and a flags value of 0 are passed on, so the legends screen looks the
        // same whatever entry led here.
        MapLegendsScreenKt.MapLegendsScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
