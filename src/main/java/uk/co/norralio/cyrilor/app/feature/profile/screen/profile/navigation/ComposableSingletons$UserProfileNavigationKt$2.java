/*
 * Adapts the user profile screen to a four-argument function taking an animation scope, a back
 * stack entry, a Composer and a change mask.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.UserProfileScreenKt;

final class ComposableSingletons$UserProfileNavigationKt$2 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$UserProfileNavigationKt$2 INSTANCE = new ComposableSingletons$UserProfileNavigationKt$2();

    public ComposableSingletons$UserProfileNavigationKt$2() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer changed) {
        // Unboxes changed, so a null Integer throws here. It then returns Unit to satisfy the
        // generic signature.
        invoke(animatedContentScope, navBackStackEntry, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int changed) {
        // Ignores the scope, the entry and the incoming mask; the screen always gets a mask of
        // zero.
        UserProfileScreenKt.UserProfileScreen(composer, 0);
    }
}
