/*
 * Composes the units screen as an animated navigation destination's content. Route data in the
 * back-stack entry is never read, so the screen looks the same whatever arguments the entry
 * carries.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.units.UnitsScreensKt;

final class ComposableSingletons$SettingsNavigationKt$7
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$SettingsNavigationKt$7 instance = new ComposableSingletons$SettingsNavigationKt$7();

    public ComposableSingletons$SettingsNavigationKt$7() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // Receives only the composer and a zero changed mask.
        UnitsScreensKt.UnitsScreen(composer, 0);
        // Unit stands for the function type's void-like result.
        return Unit.INSTANCE;
    }
}
