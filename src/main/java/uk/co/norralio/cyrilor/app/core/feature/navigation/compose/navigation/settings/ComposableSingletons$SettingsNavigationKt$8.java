/*
 * Displays the upsell screen for an animated navigation destination, taking nothing from the
 * navigation scope or back-stack entry beyond a parameter check.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellScreenKt;

final class ComposableSingletons$SettingsNavigationKt$8
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * The holder class wraps this one instance; the class keeps no fields, so every use sees the
     * same behaviour.
     */
    public static final ComposableSingletons$SettingsNavigationKt$8 instance = new ComposableSingletons$SettingsNavigationKt$8();

    public ComposableSingletons$SettingsNavigationKt$8() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        UpsellScreenKt.UpsellScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
