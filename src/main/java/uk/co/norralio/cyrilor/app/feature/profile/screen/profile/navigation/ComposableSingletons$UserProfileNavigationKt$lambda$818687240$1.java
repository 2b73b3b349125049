/*
 * Wraps the user reviews screen as a four-argument function. Its one shared INSTANCE is the block
 * that the holder class stores in userReviewsScreen.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import uk.co.norralio.cyrilor.app.feature.profile.screen.reviews.UserReviewsScreenKt;

final class ComposableSingletons$UserProfileNavigationKt$lambda$818687240$1 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final ComposableSingletons$UserProfileNavigationKt$lambda$818687240$1 INSTANCE = new ComposableSingletons$UserProfileNavigationKt$lambda$818687240$1();

    public ComposableSingletons$UserProfileNavigationKt$lambda$818687240$1() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, Integer changed) {
        // Delegates to the int overload below, then returns Unit.INSTANCE as the interface's Unit
        // result requires.
        invoke(animatedComposable, it, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        // Zero is passed as the change mask, so neither the incoming changed value nor the scope
        // and entry reach the screen.
        UserReviewsScreenKt.UserReviewsScreen(composer, 0);
    }
}
