/*
 * Shows the Aerial 3D preference screen as the content of an animated navigation destination. The
 * scope and back-stack entry are checked and then unused, so the screen renders identically for
 * each entry.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.preferences.screen.aerial3d.Aerial3DPreferenceScreenKt;

final class ComposableSingletons$SettingsNavigationKt$lambda$672126607$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Shared because nothing is captured; the holder field with key 672126607 wraps it.
     */
    public static final ComposableSingletons$SettingsNavigationKt$lambda$672126607$1 instance = new ComposableSingletons$SettingsNavigationKt$lambda$672126607$1();

    public ComposableSingletons$SettingsNavigationKt$lambda$672126607$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        Aerial3DPreferenceScreenKt.Aerial3DPreferenceScreen(composer, 0);
        // Forwards the composer with a zero changed mask.
        return Unit.INSTANCE;
    }
}
