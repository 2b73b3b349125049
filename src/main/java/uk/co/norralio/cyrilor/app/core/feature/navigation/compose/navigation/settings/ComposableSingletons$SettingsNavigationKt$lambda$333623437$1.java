/*
 * Draws the notification preferences screen as an animated navigation destination's content. The
 * navigation scope and back-stack entry are checked and not read further, so every visit renders
 * the screen with no per-entry input.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.notifications.NotificationsPreferenceScreenKt;

final class ComposableSingletons$SettingsNavigationKt$lambda$333623437$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Single shared instance; the class holds no state that could differ between calls.
     */
    public static final ComposableSingletons$SettingsNavigationKt$lambda$333623437$1 instance = new ComposableSingletons$SettingsNavigationKt$lambda$333623437$1();

    public ComposableSingletons$SettingsNavigationKt$lambda$333623437$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // The composer is passed through with a changed mask of 0.
        NotificationsPreferenceScreenKt.NotificationsPreferenceScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
