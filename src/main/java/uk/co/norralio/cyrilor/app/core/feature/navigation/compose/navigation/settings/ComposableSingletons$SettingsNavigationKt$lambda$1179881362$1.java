/*
 * Shows the email verification screen, via VerifyEmailScreen, as an animated navigation
 * destination's content, ignoring the scope and back-stack entry after checking them.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.verification.VerificationScreensKt;

final class ComposableSingletons$SettingsNavigationKt$lambda$1179881362$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Stateless shared object wrapped by the holder field that uses the same number as its key.
     */
    public static final ComposableSingletons$SettingsNavigationKt$lambda$1179881362$1 instance = new ComposableSingletons$SettingsNavigationKt$lambda$1179881362$1();

    public ComposableSingletons$SettingsNavigationKt$lambda$1179881362$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // The composer flows straight through, and 0 leaves the screen's changed mask empty.
        VerificationScreensKt.VerifyEmailScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
