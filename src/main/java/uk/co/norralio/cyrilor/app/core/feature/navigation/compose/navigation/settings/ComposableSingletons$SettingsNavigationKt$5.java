/*
 * Shows the speed settings screen inside an animated navigation destination. After the parameter
 * check the scope and back-stack entry are not used, so the screen renders the same for any entry.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.speed.SpeedSettingsScreenKt;

final class ComposableSingletons$SettingsNavigationKt$5
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$SettingsNavigationKt$5 instance = new ComposableSingletons$SettingsNavigationKt$5();

    public ComposableSingletons$SettingsNavigationKt$5() {
    }

    /**
     * Reached through the ComposableLambdaImpl in the holder class; the incoming changed flags are
     * only checked, and the screen receives 0 instead.
     */
    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        SpeedSettingsScreenKt.SpeedSettingsScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
