/*
 * Draws the marketing preferences screen when its animated navigation destination is shown. The
 * scope and entry are checked but not passed on, and the function always returns Unit.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.MarketingPreferencesScreenKt;

final class ComposableSingletons$SettingsNavigationKt$3
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$SettingsNavigationKt$3 instance = new ComposableSingletons$SettingsNavigationKt$3();

    public ComposableSingletons$SettingsNavigationKt$3() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // Only the composer and a zero changed mask are passed; the screen takes nothing from the
        // back-stack entry.
        MarketingPreferencesScreenKt.MarketingPreferencesScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
