/*
 * Adapts the edit profile screen to the same four-argument function shape, with one shared,
 * stateless INSTANCE.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.EditProfileScreenKt;

final class ComposableSingletons$UserProfileNavigationKt$3 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$UserProfileNavigationKt$3 INSTANCE = new ComposableSingletons$UserProfileNavigationKt$3();

    public ComposableSingletons$UserProfileNavigationKt$3() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer changed) {
        // The generic interface calls this boxed form, which forwards to the int overload and
        // reports Unit.
        invoke(animatedContentScope, navBackStackEntry, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        // Passes on only the Composer: zero replaces changed, and the scope and back stack entry
        // go unused.
        EditProfileScreenKt.EditProfileScreen(composer, 0);
    }
}
