/*
 * Wraps the shared routes screen as a stateless four-argument function with a single shared
 * INSTANCE.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.profile.screen.routes.SharedRoutesScreenKt;

final class ComposableSingletons$UserProfileNavigationKt$4 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$UserProfileNavigationKt$4 INSTANCE = new ComposableSingletons$UserProfileNavigationKt$4();

    public ComposableSingletons$UserProfileNavigationKt$4() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        // intValue() throws on a null changed before the screen is ever reached.
        invoke(animatedComposable, it, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        // Draws SharedRoutesScreen with the current Composer and a mask of zero, ignoring the
        // navigation arguments.
        SharedRoutesScreenKt.SharedRoutesScreen(composer, 0);
    }
}
