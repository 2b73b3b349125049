/*
 * Renders the change-password screen inside an animated navigation destination. This function only
 * checks its inputs, forwards the composer and returns Unit, so any route arguments are dropped.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.changePassword.ChangePasswordScreensKt;

final class ComposableSingletons$SettingsNavigationKt$lambda$1349132947$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Referenced by the holder class's lambda$1349132947 field.
     */
    public static final ComposableSingletons$SettingsNavigationKt$lambda$1349132947$1 instance = new ComposableSingletons$SettingsNavigationKt$lambda$1349132947$1();

    public ComposableSingletons$SettingsNavigationKt$lambda$1349132947$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // No parameter of the screen is marked unchanged, since the changed mask passed is 0.
        ChangePasswordScreensKt.ChangePasswordScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
