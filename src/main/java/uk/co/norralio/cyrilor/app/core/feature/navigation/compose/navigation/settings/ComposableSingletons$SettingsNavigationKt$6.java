/*
 * Renders the screen produced by RecordingScreen as the content of an animated navigation
 * destination, ignoring the scope and back-stack entry once they are checked.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.record.AutoRecordScreensKt;

final class ComposableSingletons$SettingsNavigationKt$6
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Stateless singleton shared by the holder class.
     */
    public static final ComposableSingletons$SettingsNavigationKt$6 instance = new ComposableSingletons$SettingsNavigationKt$6();

    public ComposableSingletons$SettingsNavigationKt$6() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // The screen is composed with the caller's composer so it joins the destination's
        // composition; the 0 gives it no changed information.
        AutoRecordScreensKt.RecordingScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
