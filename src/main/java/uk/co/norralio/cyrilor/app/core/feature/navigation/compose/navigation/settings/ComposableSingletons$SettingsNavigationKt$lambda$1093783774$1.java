/*
 * Supplies the main settings screen as the content of an animated navigation destination. The
 * holder exposes it through its INSTANCE field, and the check on scope and entry is the only use
 * made of them.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.settings.screen.SettingsScreensKt;

final class ComposableSingletons$SettingsNavigationKt$lambda$1093783774$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$SettingsNavigationKt$lambda$1093783774$1 instance = new ComposableSingletons$SettingsNavigationKt$lambda$1093783774$1();

    public ComposableSingletons$SettingsNavigationKt$lambda$1093783774$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // Called with a zero changed mask, so the screen gets no hint about unchanged inputs.
        SettingsScreensKt.SettingsScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
