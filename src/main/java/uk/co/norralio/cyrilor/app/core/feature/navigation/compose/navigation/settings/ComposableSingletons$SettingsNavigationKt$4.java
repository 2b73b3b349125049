/*
 * Acts as the content lambda that shows the analytics preferences screen for an animated
 * navigation destination. It checks its arguments and renders the screen with the incoming
 * composer.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.AnalyticsScreensKt;

final class ComposableSingletons$SettingsNavigationKt$4
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Static so the holder class can reference one object instead of allocating one per use.
     */
    public static final ComposableSingletons$SettingsNavigationKt$4 instance = new ComposableSingletons$SettingsNavigationKt$4();

    public ComposableSingletons$SettingsNavigationKt$4() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        AnalyticsScreensKt.AnalyticsScreen(composer, 0);
        // Unit is returned because the Kotlin function type demands a value.
        return Unit.INSTANCE;
    }
}
