/*
 * Composes the home tab settings screen, via HomeSettingsScreen, when its animated navigation
 * destination is shown. No data is taken from the navigation scope or back-stack entry beyond a
 * parameter check.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.home.HomeTabSettingsScreenKt;

final class ComposableSingletons$SettingsNavigationKt$lambda$502875022$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * The holder's lambda$502875022 field wraps this one instance.
     */
    public static final ComposableSingletons$SettingsNavigationKt$lambda$502875022$1 instance = new ComposableSingletons$SettingsNavigationKt$lambda$502875022$1();

    public ComposableSingletons$SettingsNavigationKt$lambda$502875022$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        HomeTabSettingsScreenKt.HomeSettingsScreen(composer, 0);
        // A mask of 0 carries no changed information into the screen.
        return Unit.INSTANCE;
    }
}
