/*
 * Renders the change-email screen for an animated navigation destination. The scope and back-stack
 * entry are only checked, so no route arguments reach the screen.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import cameraimages.ToStringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.changeEmail.ChangeEmailScreensKt;

final class ComposableSingletons$SettingsNavigationKt$lambda$1010629777$1
        implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Held once and wrapped by the holder field with the matching key, so the lambda object is not
     * rebuilt per composition.
     */
    public static final ComposableSingletons$SettingsNavigationKt$lambda$1010629777$1 instance = new ComposableSingletons$SettingsNavigationKt$lambda$1010629777$1();

    public ComposableSingletons$SettingsNavigationKt$lambda$1010629777$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        ToStringHelper.checkParameters((Number) changed, animatedComposable, "$this$animatedComposable", it, "it");
        // The composer is passed straight through with a zero changed mask.
        ChangeEmailScreensKt.ChangeEmailScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
